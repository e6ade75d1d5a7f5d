/*
 * Drives GamesManager's Play Games features under Robolectric: verified sign-in, achievements,
 * leaderboard scores, events and saved games. GamesProbe reads back what reached the games service
 * for the application context. The local verify server records the auth codes it sees and can
 * refuse a player. login() is the shared step that signs in and clears the call list. Some tests
 * point IvySdk's games field at this manager so AndroidSdk's static calls reach it, and tearDown
 * always points it back to null.
 */
package com.norvomex.games;

import android.app.Activity;
import android.content.Context;

import com.android.client.AndroidSdk;
import com.google.android.gms.games.GamesProbe;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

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

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import core.ActivityHolder;
import core.AppContext;
import sdkbackend.LoginVerifyStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Play Games through the game-services bridge, set up as the SDK's config section does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAvailable.class)
public class PlayGamesJobsTest {
    private final GamesHost host = new GamesHost();
    private LoginVerifyStandIn verifyServer;
    private Activity activity;
    private Context app;
    private GamesManager games;

    @Before
    public void setUp() throws Exception {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A current activity is needed; the no-activity test shows every call fails once it is
        // cleared.
        ActivityHolder.getInstance().setCurrentActivity(activity);
        verifyServer = new LoginVerifyStandIn();
        games = new GamesManager();
        games.init("10001", new JSONObject().put("playGames", new JSONObject()
                .put("web_client_id", "web-client.apps").put("verify-url", verifyServer.url())).toString(),
                host, host, true);
        host.await("ready");
    }

    @After
    public void tearDown() throws Exception {
        GamesHost.hostCallsReach(null);
        verifyServer.close();
        ActivityHolder.getInstance().setCurrentActivity(null);
    }

    private void login() throws Exception {
        games.loginPlayGames();
        // The Play Games report carries null for both id and message; the player is read from
        // getPlayGamesUserId.
        assertEquals("login play_games true null null", host.await("login"));
        host.calls.clear();
    }

    @Test
    public void signInVerifiesTheServerAuthCodeAndGivesThePlayer() throws Exception {
        assertFalse(games.isPlayGamesLoggedIn());
        login();
        assertTrue(games.isPlayGamesLoggedIn());
        String player = GamesProbe.playerId(app);
        assertEquals(player, games.getPlayGamesUserId());
        JSONObject info = new JSONObject(games.getPlayGamesUserInfo());
        assertTrue(info.getString("token").startsWith("4/" + player + "-"));
        // The verify server received exactly one code, the same one the manager keeps as its
        // token.
        assertEquals(Collections.singletonList(info.getString("token")), verifyServer.tokens());
    }

    @Test
    public void aCodeTheServerRefusesFailsTheSignIn() throws Exception {
        // Revoking the player makes the server refuse the code, so sign-in reports verify failed
        // and stays logged out.
        verifyServer.revoke(GamesProbe.playerId(app));
        games.loginPlayGames();
        assertEquals("login play_games false null verify failed", host.await("login"));
        assertFalse(games.isPlayGamesLoggedIn());
    }

    @Test
    public void achievementsScoresAndEventsReachTheService() throws Exception {
        login();
        games.unlockAchievement("ach_first_win");
        games.revealAchievement("ach_secret");
        // Increments add up, 3 + 2 = 5. Setting steps keeps the higher value, so 7 then 4 stays 7.
        games.incrementAchievement("ach_collector", 3);
        games.incrementAchievement("ach_collector", 2);
        games.setAchievementSteps("ach_level", 7);
        games.setAchievementSteps("ach_level", 4);
        games.submitScore("lb_score", 1200);
        // The leaderboard keeps the better score, 1200 over 900.
        games.submitScore("lb_score", 900);
        games.incrementEvent("ev_coins", 5);
        // Event increments add up, 5 + 3 = 8, as the loaded event shows below.
        games.incrementEvent("ev_coins", 3);
        games.uploadPlayGamesData("level_up", new JSONObject().put("level", 3).put("hard", true));

        assertEquals(Collections.singletonList("ach_first_win"), GamesProbe.unlocked(app));
        assertEquals(Collections.singletonList("ach_secret"), GamesProbe.revealed(app));
        assertEquals(Integer.valueOf(5), GamesProbe.steps(app, "ach_collector"));
        assertEquals(Integer.valueOf(7), GamesProbe.steps(app, "ach_level"));
        assertEquals(Long.valueOf(1200), GamesProbe.score(app, "lb_score"));
        assertEquals(1, GamesProbe.uploadedEvents(app));

        games.loadPlayGamesEvents();
        // substring(7) drops the "events " prefix, and the regex strips the array's outer brackets
        // to leave the one event object.
        JSONObject event = new JSONObject(host.await("events").substring(7).replaceAll("^\\[|\\]$", ""));
        assertEquals("ev_coins", event.getString("id"));
        assertEquals(8, event.getLong("value"));
        host.calls.clear();
        games.loadPlayGamesEvent("ev_unknown");
        // An unknown event id yields an empty array rather than a failure.
        assertEquals("events []", host.await("events"));
    }

    @Test
    public void aSavedGameIsWrittenAndReadBack() throws Exception {
        login();
        games.writePlayGamesArchive("slot1", "{\"coins\":5}", "first save");
        // The write report puts the description in the value slot, then the success flag.
        assertEquals("write slot1 first save true", host.await("write"));
        games.readPlayGamesArchive("slot1");
        assertEquals("read slot1 {\"coins\":5}", host.await("read"));
    }

    /** The logical timestamp counts commits: kept only after one succeeds, and it wins conflicts. */
    @Test
    public void theLogicalTimestampIsKeptOnlyAfterACommitAndDecidesConflicts() throws Exception {
        login();
        games.writePlayGamesArchive("slot1", "one", "d");
        host.await("write");
        // another device opens the save before the next write and commits after it
        SnapshotsClient otherDevice = PlayGames.getSnapshotsClient(activity);
        // A second client opens the save now, before the next write, so its later commit conflicts
        // with it.
        Snapshot stale = otherDevice.open("slot1", true).getResult().getData();
        games.writePlayGamesArchive("slot1", "two", "d");
        host.await("write");
        // Two successful commits give a logical timestamp of 2.
        assertEquals(2, timestamp("slot1"));

        games.writePlayGamesArchive("slot1", "three", "d");
        // Signing out before the commit completes makes the write fail, and the timestamp stays 2.
        GamesProbe.signOut(app);
        assertEquals("write slot1 d false", host.await("write slot1 d false"));
        assertEquals(2, timestamp("slot1"));

        // The stale copy carries timestamp 1, lower than the 2 already committed.
        stale.getSnapshotContents().writeBytes("{\"sdk_logic_ts\":1,\"payload\":\"stale\"}".getBytes(StandardCharsets.UTF_8));
        login();
        otherDevice.commitAndClose(stale, new SnapshotMetadataChange.Builder().build());
        games.readPlayGamesArchive("slot1");
        // The higher timestamp wins the conflict, and the read returns the bare payload, two.
        assertEquals("read slot1 two", host.await("read"));
    }

    private long timestamp(String archive) {
        // Stored per archive in a preferences file named after it, under key ts, with 0 when
        // absent.
        return app.getSharedPreferences(archive + "_sdk_pg_logic_ts", 0).getLong("ts", 0);
    }

    @Test
    public void withNoActivityEveryCallReportsFailureOrEmpty() throws Exception {
        login();
        ActivityHolder.getInstance().setCurrentActivity(null);
        games.unlockAchievement("ach_first_win");
        games.submitScore("lb_score", 10);
        games.readPlayGamesArchive("slot1");
        games.writePlayGamesArchive("slot1", "v", "d");
        games.loadPlayGamesEvents();
        games.loadPlayGamesEvent("ev_coins");
        games.loginPlayGames();
        // Unlock and score produce no line, and the read reports empty data. Both event loads give
        // an empty array, and login names the missing activity.
        assertEquals(Arrays.asList("read slot1 ", "write slot1 d false", "events []", "events []",
                "login play_games false null invalid activity"), host.calls);
        assertTrue(GamesProbe.unlocked(app).isEmpty());
        // Nothing reached the service after the activity was cleared.
        assertNull(GamesProbe.score(app, "lb_score"));
    }

    @Test
    public void aLeaderboardScoreIsLoadedForTheHost() throws Exception {
        login();
        GamesHost.hostCallsReach(games);
        AndroidSdk.l0("lb_score", "300");
        AndroidSdk.loadLeaderboardScore("lb_score");
        // The score report carries the leaderboard id, the score and the rank as text.
        assertEquals("score lb_score 300 1", host.await("score"));
    }

    @Test
    public void theSavedGamesScreenOpensOverTheGame() throws Exception {
        login();
        GamesHost.hostCallsReach(games);
        AndroidSdk.showArchives();
        GamesHost.awaitTrue(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT", screen.intent.getAction());
        // Pins both the action and the request code the saved-games screen is started with.
        assertEquals(99993, screen.requestCode);
    }
}
