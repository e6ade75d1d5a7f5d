/*
 * Static helper that sets the SDK name on a topics request builder.
 */
package bidmachine.ads;

import android.adservices.topics.GetTopicsRequest;

public final class p_2 {

    public static void g(GetTopicsRequest.Builder builder, String adsSdkName) {
        builder.setAdsSdkName(adsSdkName);
    }
}
