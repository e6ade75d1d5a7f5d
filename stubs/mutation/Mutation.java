// Stand-in for Cloud Firestore (not served): a write to one document (key: its path).
package mutation;

public abstract class Mutation {
    public final String key;
    public final WritePrecondition precondition;

    protected Mutation(String key, WritePrecondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }
}
