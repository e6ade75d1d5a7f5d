// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): a component provider.
package l8;

public interface b {
    Object get();
}
