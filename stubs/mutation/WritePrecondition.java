// Stand-in for Cloud Firestore (not served): Precondition under a renamed package.
package mutation;

public final class WritePrecondition {
    public static final WritePrecondition DEFAULT = new WritePrecondition(null);
    /** must exist (true), must not exist (false), or no condition (null) */
    public final Boolean exists;

    public WritePrecondition(Boolean exists) {
        this.exists = exists;
    }
}
