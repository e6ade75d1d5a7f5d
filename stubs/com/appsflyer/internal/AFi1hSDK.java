// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): only the members the project's code calls.
package com.appsflyer.internal;

public class AFi1hSDK {
}
