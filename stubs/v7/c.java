// Stand-in for Firebase encoders (obfuscated in the callers' build, not rebuilt): EncodingException.
package v7;

public class c extends RuntimeException {
    public c(String message) {
        super(message);
    }
}
