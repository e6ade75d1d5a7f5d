// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): Crashlytics' analytics listener: b
// receives breadcrumb events, a the events of Crashlytics' own origin.
package i7;

public final class b {
    public Object b;
    public Object a;
}
