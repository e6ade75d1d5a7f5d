// Stand-in for Firebase internals (not served) under a renamed package: the tokens sent with a
// call (auth, instance id, app check).
package identity;

public class IdentityResult {
    public final String authToken;
    public final String instanceIdToken;
    public final String appCheckToken;

    public IdentityResult(String authToken, String instanceIdToken, String appCheckToken) {
        this.authToken = authToken;
        this.instanceIdToken = instanceIdToken;
        this.appCheckToken = appCheckToken;
    }
}
