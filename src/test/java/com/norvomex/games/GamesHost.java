package com.norvomex.games;

import android.os.Looper;

import com.norvomex.core.IvySdk;

import java.lang.reflect.Field;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import oa.GamesEventListener;
import qa.GameServices;

import static org.robolectric.Shadows.shadowOf;

/** The host game's listeners, writing down what the SDK tells them, one line a call. */
class GamesHost implements GameServices, GamesEventListener {
    final List<String> calls = new CopyOnWriteArrayList<>();

    @Override
    public void onLoginResult(String channel, boolean ok, String userId, String msg) {
        calls.add("login " + channel + " " + ok + " " + userId + " " + msg);
    }

    @Override
    public void onLogout(String channel) {
        calls.add("logout " + channel);
    }

    @Override
    public void onPlatformsInitialized() {
        calls.add("ready");
    }

    @Override
    public void onReadArchive(String key, String data) {
        calls.add("read " + key + " " + data);
    }

    @Override
    public void onWriteArchive(String key, String value, boolean ok) {
        calls.add("write " + key + " " + value + " " + ok);
    }

    @Override
    public void onLoadEvents(String json) {
        calls.add("events " + json);
    }

    @Override
    public void onLeaderBoardScore(String leaderboardId, String score, String rank) {
        calls.add("score " + leaderboardId + " " + score + " " + rank);
    }

    /** The first call starting with prefix, once the main looper and the SDK's threads got it there. */
    String await(String prefix) throws InterruptedException {
        awaitTrue(() -> find(prefix) != null);
        return find(prefix);
    }

    String find(String prefix) {
        for (String call : calls) {
            if (call.startsWith(prefix)) {
                return call;
            }
        }
        return null;
    }

    static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's calls reach this bridge, as they reach the one the config's section sets up (null: none). */
    static void hostCallsReach(GamesManager bridge) throws Exception {
        Field field = IvySdk.class.getDeclaredField("games");
        field.setAccessible(true);
        field.set(IvySdk.getInstance(), bridge);
    }
}
