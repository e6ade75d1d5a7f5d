// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class di5 {
    public void a(Exception a0) {}
    public void b(String a0) {}
    public void b(yads.b52 a0, yads.zg0 a1) {}
    public void c(yads.ug0 a0) {}
    public void d(yads.ug0 a0) {}
}
