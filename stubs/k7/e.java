// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): logs events under Crashlytics' origin
// through the Analytics connector.
package k7;

public final class e {
    public final a7.a_2 connector;

    public e(a7.a_2 connector) {
        this.connector = connector;
    }
}
