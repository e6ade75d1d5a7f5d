// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void a(android.graphics.Bitmap a0, android.widget.ImageView a1) {}
    public static void c(android.net.Uri a0, android.widget.ImageView a1) {}
    public static void d(android.net.Uri a0, android.widget.ImageView a1) {}
    public static Object e(com.applovin.impl.sdk.l_2 a0, android.graphics.Bitmap a1, android.widget.ImageView a2) { return null; }
    public static void f(android.net.Uri a0, android.widget.ImageView a1) {}
}
