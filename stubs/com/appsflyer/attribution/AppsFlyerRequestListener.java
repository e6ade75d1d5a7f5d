// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): the send result of one request.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
