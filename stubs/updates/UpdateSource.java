// Stand-in for Cloud Firestore (not served) under a renamed package: a channel state update.
package updates;

public final class UpdateSource {
    private UpdateSource() {
    }

    public static class Update {
    }
}
