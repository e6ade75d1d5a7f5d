// Stand-in for Firebase Functions (not served): HttpsCallableResult, renamed h8.p_2.
package h8;

public class p_2 {
    public final Object a;

    public p_2(Object data) {
        this.a = data;
    }
}
