/*
 * Drives Google and Facebook sign-in through GamesManager under Robolectric, and linking either
 * account to Firebase. start() builds a fresh manager from google+, facebook and firebase
 * sections, with verify-url pointing at the local verify server. Tests restart it to see which
 * sign-in state survives. next() waits for the first line with a prefix and removes only that
 * line. Facebook's login screen is answered by feeding a built result Intent back in. Google ID
 * tokens are read with claims() and built with jwt(). One test boots the app's launcher and
 * MainActivity and reads the Host log tag instead.
 */
package com.norvomex.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.android.client.AndroidSdk;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.norvomex.app.AppLauncher;
import com.norvomex.app.MainActivity;
import com.norvomex.core.IvySdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import core.ActivityHolder;
import core.AppContext;
import identity.GoogleIdProvider;
import prefs.AppPreferences;
import sdkbackend.LoginVerifyStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Google and Facebook sign-in through the game-services bridge, and linking them to Firebase. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAvailable.class)
public class GoogleFacebookJobsTest {
    private final GamesHost host = new GamesHost();
    private LoginVerifyStandIn verifyServer;
    private Activity activity;
    private GamesManager games;

    @Before
    public void setUp() throws Exception {
        // a device whose Google sign-in goes through Play services' provider (no framework credential service)
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        Context app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().setCurrentActivity(activity);
        verifyServer = new LoginVerifyStandIn();
        // Registers the device account that loginGoogle signs in with; its address and name come
        // back in the user info below.
        GoogleIdProvider.addAccount(app, "ann@example.com", "Ann");
        // the Facebook SDK from the manifest's app id, as the process starts
        AppLauncher.startProviders(app);
        // Logs Facebook out so a token left by an earlier test cannot sign in during start.
        LoginManager.getInstance().logOut();
        // No auto-login, and Facebook verification on.
        games = start(false, true);
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        verifyServer.close();
        ActivityHolder.getInstance().setCurrentActivity(null);
    }

    private GamesManager start(boolean autoLogin, boolean verify) throws Exception {
        // The list is cleared first, so await("ready") cannot match an earlier manager's ready
        // line.
        host.calls.clear();
        GamesManager manager = new GamesManager();
        manager.init("10001", new JSONObject()
                .put("google+", new JSONObject().put("web_client_id", "web-client.apps").put("verify-url", verifyServer.url()))
                .put("facebook", new JSONObject().put("verify-url", verify ? verifyServer.url() : "").put("auto_login", autoLogin)
                        .put("permissions", new JSONArray(Arrays.asList("public_profile", "user_friends"))))
                .put("firebase", new JSONObject()).toString(), host, host, true);
        host.await("ready");
        return manager;
    }

    private String next(String prefix) throws InterruptedException {
        String call = host.await(prefix);
        // Only the matched line is removed, so other reports stay queued for later calls to next.
        host.calls.remove(call);
        return call;
    }

    @Test
    public void googleSignsInWithTheDevicesAccountAndLinksToFirebase() throws Exception {
        games.loginGoogle();
        // Google's report carries null for both id and message; the id is read from
        // getGoogleUserId instead.
        assertEquals("login google true null null", next("login"));
        assertTrue(games.isGoogleLoggedIn());
        JSONObject user = new JSONObject(games.getGoogleUserInfo());
        assertEquals("Ann", user.getString("name"));
        // The Google user id is the sub claim of the stored ID token.
        assertEquals(claims(user.getString("token")).getString("sub"), games.getGoogleUserId());
        // The token's audience is the web_client_id from the google+ section.
        assertEquals("web-client.apps", claims(user.getString("token")).getString("aud"));

        games.loginFirebaseWithGoogle(host);
        String uid = games.getUserId();
        assertEquals("login firebase true " + uid + " google", next("login"));
        // Linking to Firebase sent the Google token to the verify server exactly once.
        assertEquals(1, verifyServer.tokens().size());
        assertEquals("ann@example.com", new JSONObject(games.getFirebaseProviderInfo("google")).getString("email"));

        games.logoutGoogle();
        assertEquals("logout google", next("logout"));
        assertFalse(games.isGoogleLoggedIn());
        assertEquals("", games.getGoogleUserId());
    }

    /** An expired Google ID token is not linked: Google signs in again first. */
    @Test
    public void aGoogleSignInTheServerRefusesIsNotKeptForTheNextStart() throws Exception {
        games.loginGoogle();
        next("login google true");
        String user = games.getGoogleUserId();
        games.logoutGoogle();
        verifyServer.revoke(user);
        games.loginGoogle();
        // Unlike Facebook's refusal, a refused Google sign-in reports a null message.
        assertEquals("login google false null null", next("login"));
        // A fresh manager reads only stored state, so this shows the refused sign-in was not
        // saved.
        assertFalse(start(false, true).isGoogleLoggedIn());
    }

    @Test
    public void anExpiredGoogleTokenSignsInAgainBeforeLinking() throws Exception {
        // exp claims are in epoch seconds, so this is one minute before now.
        long past = System.currentTimeMillis() / 1000 - 60;
        String expired = jwt(new JSONObject().put("sub", "42").put("exp", past));
        // Seeds the stored Google user that the next start restores, with a token whose exp has
        // passed.
        AppPreferences.instance.putString("__google_user__",
                new JSONObject().put("id", "42").put("name", "Ann").put("photo", "").put("token", expired).toString());
        GamesManager restarted = start(false, true);
        assertTrue(restarted.isGoogleLoggedIn());
        // The restored user counts as logged in, but its token is reported invalid.
        assertFalse(restarted.isGoogleTokenValid());

        restarted.loginFirebaseWithGoogle(host);
        assertTrue(next("login firebase").startsWith("login firebase true "));
        // One token reached the server and the token is valid afterwards, so linking signed Google
        // in again first.
        assertEquals(1, verifyServer.tokens().size());
        assertTrue(restarted.isGoogleTokenValid());
    }

    @Test
    public void facebookSignsInWithVerificationLoadsFriendsAndLinksToFirebase() throws Exception {
        // The verify server will accept this token and map it to the fb-1 user.
        verifyServer.grant("fb-token-1", "fb-1");
        games.loginFacebook();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The scope extra joins the configured permissions with commas, in config order.
        assertEquals("public_profile,user_friends", request.intent.getStringExtra("scope"));
        // The answer goes back under the request code of the screen the manager started.
        games.onActivityResult(request.requestCode, Activity.RESULT_OK, facebookAnswer("fb-token-1"));
        assertEquals("login facebook true null null", next("login"));
        // Activate is true while Facebook is signed in and false after logout.
        assertTrue(games.Activate());
        assertEquals("fb-1", games.getFacebookUserId());
        assertEquals("fb-token-1", new JSONObject(games.getFacebookUserInfo()).getString("token"));
        // Friends load after the login report, so the test polls until the list is no longer
        // empty.
        GamesHost.awaitTrue(() -> !"[]".equals(games.getFacebookFriends()));
        JSONObject friend = new JSONArray(games.getFacebookFriends()).getJSONObject(0);
        assertEquals("Bob", friend.getString("name"));
        // Each friend's picture is flattened from picture.data.url into one string field.
        assertEquals("https://pictures.example/bob.png", friend.getString("picture"));

        games.loginFirebaseWithFacebook(host);
        assertEquals("login firebase true " + games.getUserId() + " facebook", next("login"));
        assertTrue(games.hasFirebaseProvider("facebook"));

        games.logoutFacebook();
        assertEquals("logout facebook", next("logout"));
        assertFalse(games.Activate());

        games.loginFacebook();
        request = shadowOf(activity).getNextStartedActivityForResult();
        games.onActivityResult(request.requestCode, Activity.RESULT_OK, facebookAnswer("fb-token-unknown"));
        // A token the server does not know fails verification, with verify failed as the message.
        assertEquals("login facebook false null verify failed", next("login"));
    }

    /** The host's own start: Facebook signs in with the shipped config, and the host hears it. */
    @Test
    public void facebookSignsInFromThePlainStart() throws Exception {
        // the fps monitor asks for every frame, and a paused looper would never run out of them
        ShadowChoreographer.setPaused(true);
        AppLauncher.newSdk();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(hostSays("game services ready"));
        AndroidSdk.c0("facebook");
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The answer goes through receiveResult, so it reaches the manager by way of the
        // activity's own result handling.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, facebookAnswer("fb-token-1"));
        assertTrue(hostSays("login facebook ok:true"));
        assertEquals("fb-1", IvySdk.getInstance().getGamesManager().getFacebookUserId());
    }

    /** Whether the host's log gets a line starting with prefix while the SDK runs. */
    private static boolean hostSays(String prefix) throws Exception {
        // Gives up after 100 rounds, with AppLauncher.settle(100) between checks.
        for (int i = 0; i < 100; i++) {
            if (ShadowLog.getLogsForTag("Host").stream().anyMatch(item -> item.msg.startsWith(prefix))) {
                return true;
            }
            AppLauncher.settle(100);
        }
        return false;
    }

    /** Facebook's auto-login goes by the stored token's expiry, then by the server where one is set. */
    @Test
    public void facebookAutoLoginNeedsAnUnexpiredVerifiedToken() throws Exception {
        verifyServer.grant("fb-token-2", "fb-2");
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-2", null, "fb-2",
                new HashSet<>(Arrays.asList("public_profile")), new Date(System.currentTimeMillis() - 1000)));
        assertFalse(games.Activate());
        start(true, true);
        // The expired token fails auto-login with a null message whether verify-url is set or
        // empty.
        assertEquals("login facebook false null null", next("login"));
        start(true, false);
        assertEquals("login facebook false null null", next("login"));

        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-2", null, "fb-2",
                new HashSet<>(Arrays.asList("public_profile")), new Date(System.currentTimeMillis() + 3600_000)));
        start(true, true);
        // An unexpired token signs in, both with the server check and without it.
        assertEquals("login facebook true null null", next("login"));
        start(true, false);
        assertEquals("login facebook true null null", next("login"));
        verifyServer.revoke("fb-2");
        start(true, true);
        // Once the user is revoked, only the start that verifies against the server fails.
        assertEquals("login facebook false null verify failed", next("login"));
    }

    private static Intent facebookAnswer(String token) throws Exception {
        // The extras carry the user id, token, expiry in seconds, granted scopes, and the user and
        // friends as JSON strings.
        return new Intent().putExtra("user_id", "fb-1").putExtra("access_token", token).putExtra("expires_in", 3600L)
                .putExtra("granted_scopes", "public_profile,user_friends")
                .putExtra("user", new JSONObject().put("id", "fb-1").put("name", "Ann Lee").put("first_name", "Ann").toString())
                .putExtra("friends", new JSONArray().put(new JSONObject().put("id", "fb-2").put("name", "Bob")
                        .put("picture", new JSONObject().put("data", new JSONObject().put("url", "https://pictures.example/bob.png"))))
                        .toString());
    }

    private static JSONObject claims(String token) throws Exception {
        // Takes the middle, payload segment of the token and decodes it as URL-safe Base64 into
        // JSON.
        return new JSONObject(new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
    }

    private static String jwt(JSONObject claims) {
        // The header segment is fixed. The claims are Base64url without padding or line breaks,
        // and the signature after the final dot is empty.
        return "e30." + Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".";
    }
}
