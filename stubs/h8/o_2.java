// Stand-in for Firebase Functions (not served): HttpsCallableContext, renamed h8.o_2: the tokens
// sent with a call.
package h8;

public class o_2 {
    public final String a;
    public final String b;
    public final String c;

    public o_2(String authToken, String instanceIdToken, String appCheckToken) {
        this.a = authToken;
        this.b = instanceIdToken;
        this.c = appCheckToken;
    }
}
