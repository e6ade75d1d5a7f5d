// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class f62 {
    public static androidx.core.view.WindowInsetsCompat b(android.view.View a0, androidx.core.view.WindowInsetsCompat a1) { return a1; }
    public static androidx.core.view.WindowInsetsCompat c(android.view.View a0, androidx.core.view.WindowInsetsCompat a1) { return a1; }
}
