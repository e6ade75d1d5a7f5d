// Stand-in for Firebase Auth (not served): AuthCredential's obfuscated concrete class; every
// credential the providers make is one.
package f7;

public class h_2 extends com.google.firebase.auth.AuthCredential {
    public h_2(String providerId, String token, String secret) {
        super(providerId, token, secret);
    }
}
