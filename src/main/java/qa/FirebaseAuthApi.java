package qa;

import auth.LoginCallback;

import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * Firebase Auth as the game-services bridge uses it: the other platforms' tokens are asked for
 * through the suppliers when a channel is linked.
 */
public interface FirebaseAuthApi {
    void init(JSONObject config, boolean debug, Supplier<String> playGamesAuthCode, Supplier<String> googleToken,
            Supplier<String> facebookToken);

    void linkPlayGames(LoginCallback callback, boolean switchAccount);

    void linkGoogle(LoginCallback callback, boolean switchAccount);

    void linkFacebook(LoginCallback callback, boolean switchAccount);

    void loginWithEmail(String email, String password, LoginCallback callback, boolean create);

    void loginAnonymously(LoginCallback callback);

    void logout();

    String getUserId();

    String getProviderInfo(String channel);

    void reload(ReloadCallback callback);

    void unlink(String channel, UnlinkCallback callback);

    boolean hasProvider(String channel);

    boolean isAnonymous();

    boolean isAuthorized(String channel);
}
