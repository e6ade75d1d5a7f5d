// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): Crashlytics' blocking event logger over
// the origin logger.
package k7;

public final class c {
    public final e logger;

    public c(e logger) {
        this.logger = logger;
    }
}
