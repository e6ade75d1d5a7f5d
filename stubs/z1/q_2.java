// Stand-in for Facebook SDK internals (not rebuilt): the FacebookSdk statics, renamed z1.q_2.
package z1;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

public final class q_2 {
    public static final q_2 a = new q_2();
    public static final String b_4 = "com.facebook.FacebookSdk";

    private q_2() {
    }

    /** getApplicationContext */
    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    /** getApplicationId */
    public static String b() {
        return FacebookSdk.getApplicationId();
    }

    /** getExecutor */
    public static Executor d() {
        return FacebookSdk.getExecutor();
    }

    /** getLimitEventAndDataUsage */
    public static boolean g(Context context) {
        // Reads the preference without first checking that the SDK is initialized, which
        // Facebook's getLimitEventAndDataUsage does before reading it.
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false);
    }
}
