/*
 * Drives Firebase sign-in through GamesManager under Robolectric: anonymous, email and Play Games
 * logins, linking, unlinking and reloading. Each test checks the single login line GamesHost
 * records, then the user id and providers the manager exposes. setUp gives the manager playGames
 * and firebase config sections, with verify-url pointing at a local verify server. It then waits
 * for the ready line, clears the list and signs Firebase out, so every test starts with no user
 * and no recorded calls.
 */
package com.norvomex.games;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;

import core.ActivityHolder;
import core.AppContext;
import qa.ReloadCallback;
import qa.UnlinkCallback;
import sdkbackend.LoginVerifyStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Firebase sign-in and linking through the game-services bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAvailable.class)
public class FirebaseAuthJobsTest {
    /**
     * One GamesHost serves as both listeners passed to init and as the login callback of every
     * call, so all reports land in one list.
     */
    private final GamesHost host = new GamesHost();
    private LoginVerifyStandIn verifyServer;
    private GamesManager games;

    @Before
    public void setUp() throws Exception {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().setCurrentActivity(activity);
        verifyServer = new LoginVerifyStandIn();
        games = new GamesManager();
        games.init("10001", new JSONObject()
                .put("playGames", new JSONObject().put("web_client_id", "web-client.apps").put("verify-url", verifyServer.url()))
                .put("firebase", new JSONObject()).toString(), host, host, true);
        // Waiting for ready before the clear matters: a ready line arriving after the clear would
        // break report()'s count of one.
        host.await("ready");
        host.calls.clear();
        // FirebaseAuth's instance is process-wide, so this drops any user a previous test left
        // signed in.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        verifyServer.close();
        ActivityHolder.getInstance().setCurrentActivity(null);
    }

    /** The one login report of the call just made, as "login channel ok user message". */
    private String report() throws InterruptedException {
        String call = host.await("login");
        // The condition is already true, so awaitTrue only idles the main looper once, letting a
        // duplicate report posted there arrive before the size check.
        GamesHost.awaitTrue(() -> true);
        assertEquals(1, host.calls.size());
        host.calls.clear();
        return call;
    }

    @Test
    public void anAnonymousUserKeepsItsIdWhenAnEmailIsLinked() throws Exception {
        String email = "p" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        games.loginFirebaseAnonymously(host);
        // The id is read before waiting for the report, so the test relies on it being set by the
        // time loginFirebaseAnonymously returns.
        String uid = games.getUserId();
        assertEquals("login firebase true " + uid + " anonymous", report());
        assertTrue(games.isFirebaseAnonymous());
        assertTrue(games.Authorized("anonymous"));

        // Linking an email to the signed-in anonymous user keeps its uid; the message names the
        // provider.
        games.loginFirebaseWithEmail(email, "secret1", host);
        assertEquals("login firebase true " + uid + " email", report());
        assertFalse(games.isFirebaseAnonymous());
        assertTrue(games.hasFirebaseProvider("email"));
        assertEquals(email, new JSONObject(games.getFirebaseProviderInfo("Email")).getString("email"));

        games.logoutFirebase();
        // After logout the id is an empty string, not null.
        assertEquals("", games.getUserId());
        games.loginFirebaseWithEmail(email, "wrong-password", host);
        // On failure the slot that held the uid carries the provider name, followed by Firebase's
        // error text.
        assertEquals("login firebase false email The password is invalid or the user does not have a password.", report());
        games.loginFirebaseWithEmail(email, "secret1", host);
        assertEquals("login firebase true " + uid + " email", report());

        games.logoutFirebase();
        // An unknown address is created as a new account rather than refused, so it gets a
        // different uid.
        games.loginFirebaseWithEmail("new" + email, "secret2", host);
        String created = report();
        assertTrue(created.startsWith("login firebase true "));
        assertNotEquals(uid, games.getUserId());
    }

    @Test
    public void playGamesLinksOnceAndLinkingItAgainKeepsTheAccount() throws Exception {
        games.loginFirebaseAnonymously(host);
        String uid = games.getUserId();
        report();

        games.FirebaseAuthWithPlayGames(host);
        assertEquals("login firebase true " + uid + " playgames", report());
        assertTrue(games.isPlayGamesLoggedIn());
        // The provider is looked up as play_games here, while the report's message reads
        // playgames.
        assertTrue(games.hasFirebaseProvider("play_games"));

        // Linking the same provider a second time still reports success with the unchanged uid.
        games.FirebaseAuthWithPlayGames(host);
        assertEquals("login firebase true " + uid + " playgames", report());

        // another (anonymous) user signing in with the same player is switched to its account
        games.logoutFirebase();
        games.loginFirebaseAnonymously(host);
        report();
        assertNotEquals(uid, games.getUserId());
        // The Play Games credential already belongs to uid, so the anonymous user is switched to
        // that account instead of failing.
        games.FirebaseAuthWithPlayGames(host);
        assertEquals("login firebase true " + uid + " playgames", report());
        assertEquals(uid, games.getUserId());
    }

    @Test
    public void aChannelIsUnlinkedAndTheUserReloaded() throws Exception {
        // The callbacks append in order, and the final assertion checks the whole sequence.
        StringBuilder results = new StringBuilder();
        UnlinkCallback unlinked = (channel, ok, msg) -> results.append("unlinked ").append(channel).append(' ').append(ok)
                .append(' ').append(msg).append(';');
        ReloadCallback reloaded = (ok, msg) -> results.append("reloaded ").append(ok).append(' ').append(msg).append(';');

        // With no user signed in, both reload and unlink report not logged in.
        games.reloadFirebaseUser(reloaded);
        games.unlinkFirebase("playgames", unlinked);
        games.loginFirebaseAnonymously(host);
        report();
        games.FirebaseAuthWithPlayGames(host);
        report();
        games.unlinkFirebase("playgames", unlinked);
        // A successful unlink passes a null message, which is why the wait looks for "true null;".
        GamesHost.awaitTrue(() -> results.toString().endsWith("true null;"));
        assertFalse(games.hasFirebaseProvider("playgames"));
        // A second unlink fails with Firebase's message for a provider that is not linked.
        games.unlinkFirebase("playgames", unlinked);
        games.reloadFirebaseUser(reloaded);
        GamesHost.awaitTrue(() -> results.toString().endsWith("reloaded true null;"));
        assertEquals("reloaded false not logged in;unlinked playgames false not logged in;unlinked playgames true null;"
                + "unlinked playgames false User was not linked to an account with the given provider.;reloaded true null;",
                results.toString());
    }
}
