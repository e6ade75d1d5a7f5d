// Stand-in for Firebase App Check's interop (not rebuilt): a token result, its error (a) or its token (b).
package d7;

public class a_2 {
    private final String token;
    private final Exception error;

    public a_2(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public Exception a() {
        return error;
    }

    public String b() {
        return token;
    }
}
