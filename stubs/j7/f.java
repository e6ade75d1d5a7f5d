// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): Crashlytics' logger (a), which writes
// to the Android log under "FirebaseCrashlytics".
package j7;

import android.util.Log;

public final class f {
    public static final f a = new f();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void d(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
