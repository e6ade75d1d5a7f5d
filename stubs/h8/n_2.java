// Stand-in for Firebase Functions (not served): HttpsCallOptions, renamed h8.n_2 (a: timeout, ms).
package h8;

public class n_2 {
    public static final long b = 70_000L;
    public long a = b;
}
