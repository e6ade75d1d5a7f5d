// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class a83 {
    public void a(yads.b83 a0, yads.x73 a1, yads.h73 a2) {}
    public void a(yads.b83 a0, yads.m03 a1, yads.h73 a2) {}
    public void a(yads.b83 a0, yads.m03 a1, yads.h73 a2, java.io.IOException a3, boolean a4) {}
    public void b(yads.b83 a0, yads.m03 a1, yads.h73 a2) {}
    public void a(yads.b83 a0, yads.h73 a1) {}
}
