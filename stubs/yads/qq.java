// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class qq extends android.view.View {
    public qq(android.content.Context context) { super(context); }
    public void a(android.animation.ValueAnimator a0) {}
    public void a(int a0, int a1, int a2, int a3, android.animation.ValueAnimator a4) {}
}
