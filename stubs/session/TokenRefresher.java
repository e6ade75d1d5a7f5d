// Stand-in for the Facebook SDK's access-token manager (sign-in service, renamed, not rebuilt): refresh
// renews the current token through AccessToken's refresh and tells the callback.
package session;

import com.facebook.AccessToken;

public class TokenRefresher {
    public void refresh(AccessToken.a_2 callback) {
        AccessToken.refreshCurrentAccessTokenAsync(callback);
    }
}
