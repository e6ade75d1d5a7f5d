// Stand-in for Firebase internals (not served) under a renamed package: where a call's tokens come
// from (the instance-id token through tokenProvider).
package identity;

import com.google.firebase.inject.Provider;

public class IdentitySource {
    public interface Token {
        String getToken();
    }

    public final Provider<Token> tokenProvider;

    public IdentitySource(Provider<Token> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }
}
