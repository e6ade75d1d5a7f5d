// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): an obfuscated callback interface the glue implements.
package com.appsflyer.internal;

public interface AFi1dSDK {
    void onRequestFinished();
}
