// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): a breadcrumb handler.
package l7;

public interface a_2 {
    void a(String breadcrumb);
}
