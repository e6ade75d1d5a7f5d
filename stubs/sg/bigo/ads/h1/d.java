// Stand-in for the Bigo Ads SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package sg.bigo.ads.h1;

public class d {
    public void c() {
    }
}
