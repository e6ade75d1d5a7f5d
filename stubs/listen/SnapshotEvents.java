// Stand-in for Cloud Firestore (not served): the listen options under a renamed package.
package listen;

public final class SnapshotEvents {
    private SnapshotEvents() {
    }

    public static final class Options {
        public boolean includeDocumentMetadata;
        public boolean includeQueryMetadata;
        public boolean waitForSync;
    }
}
