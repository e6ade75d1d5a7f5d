// Stand-in for the Bigo Ads SDK (ad network, not rebuilt): only the members the project's code calls.
package sg.bigo.ads;

public class U {
    public interface h_2 {
        String a(String text);
    }
}
