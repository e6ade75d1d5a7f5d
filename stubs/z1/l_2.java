// Stand-in for Facebook SDK internals (not rebuilt): FacebookException under its obfuscated name.
package z1;

public class l_2 extends com.facebook.FacebookException {
    public l_2(String message) {
        super(message);
    }

    public l_2(String message, Throwable cause) {
        super(message, cause);
    }
}
