// Stand-in for androidx.credentials:credentials-play-services-auth (not a dependency here): the hidden activity that
// runs a Play services sign-in request, with the bodies of its success and failure listeners the glue calls.
package androidx.credentials.playservices;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public class HiddenActivity extends Activity {

    /** Success listener body: hands the result to the pending callback. */
    public static void $r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM(Function1 callback, Object result) {
        callback.invoke(result);
    }

    /** Success listener body: hands the result to the pending callback. */
    public static void $r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE(Function1 callback, Object result) {
        callback.invoke(result);
    }

    /** Success listener body: hands the result to the pending callback. */
    public static void $r8$lambda$8029HvfIkyuQLdhX5BYT4HccZOc(Function1 callback, Object result) {
        callback.invoke(result);
    }

    /** Failure listener body: the request failed, so the activity ends with no result. */
    public static void $r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y(HiddenActivity activity, Exception error) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /** Failure listener body: the request failed, so the activity ends with no result. */
    public static void $r8$lambda$qMAU_l0G9_KRn_fItO3T9FPPDo4(HiddenActivity activity, Exception error) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /** Failure listener body: the request failed, so the activity ends with no result. */
    public static void $r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc(HiddenActivity activity, Exception error) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /** Failure listener body: the request failed, so the activity ends with no result. */
    public static void $r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4(HiddenActivity activity, Exception error) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
