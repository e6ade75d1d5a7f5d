// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.monetization.ads.exo.source.dash;

public class i {
    public void f() {}
    public void h() {}
}
