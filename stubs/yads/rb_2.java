// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class rb_2 {
    public static androidx.core.view.WindowInsetsCompat a(android.view.View a0, androidx.core.view.WindowInsetsCompat a1) { return a1; }
}
