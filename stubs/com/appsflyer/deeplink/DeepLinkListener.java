// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): the deep-link callback the tracker implements.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
