// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): a deferred component; a_3 is told
// once its provider is available.
package l8;

public interface a_2 {
    interface a_3 {
        void c(b provider);
    }
}
