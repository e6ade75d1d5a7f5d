// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): the handle of a registered analytics
// connector listener.
package a7;

public final class b {
    public final String origin;

    public b(String origin) {
        this.origin = origin;
    }
}
