// Stand-in for Cloud Firestore (not served): DeleteMutation under a renamed package.
package mutation;

public class DocumentDeletion extends Mutation {
    public DocumentDeletion(String key, WritePrecondition precondition) {
        super(key, precondition);
    }
}
