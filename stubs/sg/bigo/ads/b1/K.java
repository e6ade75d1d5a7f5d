// Stand-in for the Bigo Ads SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package sg.bigo.ads.b1;

public class K {
    public String a(String text) {
        return text;
    }
}
