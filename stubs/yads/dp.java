// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class dp {
    public static void a(yads.dp a0, yads.g8_2 a1, yads.jq5 a2) {}
}
