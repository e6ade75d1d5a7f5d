// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class cb3 {
    public static Object a(yads.cb3 a0) { return null; }
    public static Object a(yads.cb3 a0, com.monetization.ads.mediation.base.MediatedAdRequestError a1) { return null; }
    public static Object b(yads.cb3 a0) { return null; }
}
