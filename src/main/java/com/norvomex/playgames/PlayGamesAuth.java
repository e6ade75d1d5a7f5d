/*
 * Bridges the game's calls to Google Play Games Services: sign-in, server auth codes,
 * achievements, leaderboards, events and saved-game archives, with asynchronous outcomes delivered
 * to listeners. Most operations fetch the current activity from ActivityHolder and give up with a
 * log when it is null, and some also report a failure. Login runs in order: sign-in, then server
 * auth code, then optional verification against the configured URL on a background thread, then
 * fetching the player; loggedIn becomes true only at the end of that chain. Archives are stored as
 * JSON that wraps the payload with a per-device logical timestamp, and that timestamp picks the
 * winner when the service reports a conflict.
 */
package com.norvomex.playgames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GameStatsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.playergameevent.PlayerGameEvent;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.util.rx.JustSingle;
import com.norvomex.base.util.rx.RxAndroid;
import com.norvomex.base.util.rx.Schedulers;

import core.ActivityHolder;
import core.AppContext;
import common.AppLogger;
import common.AuthProvider;
import ja.GoogleLoginCallback;
import ja.ResultHandler;

import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.util.Iterator;

import oa.GamesEventListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import qa.GameServices;
import auth.LoginCallback;
import qa.PlayGamesAuthApi;

import network.HttpClientProvider;

public class PlayGamesAuth implements PlayGamesAuthApi, AuthProvider {

    /**
     * Key of the logical timestamp inside every wrapped archive; wrapPayload writes it and
     * parseArchive reads it back, so both must use the same key.
     */
    private static final String LOGIC_TS_KEY = "sdk_logic_ts";
    private static final String TAG = "PlayGames";

    /**
     * Sent as app_id in the verification request body; empty until init runs.
     */
    private String appId = "";
    /**
     * Server client id for requestServerSideAccess; both auth code paths refuse to call the
     * service when it is null or empty.
     */
    private String webClientId = null;
    /**
     * Login listener from init, used by signIn when its argument is null.
     */
    private GameServices callback = null;
    /**
     * Set true only by the final login step after the player fetch succeeds; failed sign-in steps
     * reset it to false.
     */
    private boolean loggedIn = false;
    /**
     * Guards PlayGamesSdk.initialize so it runs at most once per instance.
     */
    private boolean initialized = false;
    private boolean autoLogin = false;
    /**
     * Verification endpoint; when it is empty, login skips verification and goes straight to
     * fetching the player.
     */
    private String verifyUrl = null;
    /**
     * The string "{}" marks that no player has been fetched. getPlayerInfo tests for exactly this
     * string, and failed fetches restore it.
     */
    private String playerJson = "{}";
    /**
     * Latest server auth code, empty until a request succeeds; it is also copied into the player
     * JSON as token.
     */
    private String serverAuthCode = "";
    /**
     * Single listener for archive, event and leaderboard results. Every delivery null-checks it,
     * so with none set, results are only logged.
     */
    private GamesEventListener archiveCallback = null;

    @Override
    public boolean isAutoLoginDisabled() {
        return false;
    }

    @Override
    public void setEventListener(GoogleLoginCallback listener) {}

    @Override
    public void init(String appId, JSONObject extParams, boolean skipInit, GameServices callback) {
        this.appId = appId;
        this.callback = callback;
        // optString returns an empty string for a missing key, so an absent web_client_id or
        // verify-url becomes "" rather than null, and the isEmpty checks elsewhere handle that.
        // With auto_login true, SDK setup and sign-in start at once with the given callback.
        this.webClientId = extParams.optString("web_client_id");
        this.autoLogin = extParams.optBoolean("auto_login", false);
        if (webClientId == null || webClientId.isEmpty()) {
            AppLogger.error(TAG, "web_client_id can not be empty!!!");
        }
        this.verifyUrl = extParams.optString("verify-url");
        if (autoLogin) autoSignIn(this.callback);
    }

    @Override
    public void showAchievements() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // The returned intent is launched from the same activity in showAchievementResult; a
            // failure to get it is only logged.
            PlayGames.getAchievementsClient(activity).getAchievementsIntent().addOnCompleteListener(task -> PlayGamesAuth.onShowAchievements(activity, task));
        } else {
            AppLogger.warning(TAG, "unable to show achievement! invalid activity instance");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public boolean isPlayServicesAvailable() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(AppContext.get());
        if (status == ConnectionResult.SUCCESS) {
            return true;
        }

        // A user-resolvable status returns false without logging; only statuses the user cannot
        // resolve log an error.
        if (api.isUserResolvableError(status)) {
            return false;
        }

        AppLogger.error(TAG, "此设备不支持 Google Play 服务，状态码: " + status);
        return false;
    }

    @Override
    public String getPlayerInfo() {
        // When no player is cached, this starts an asynchronous fetch but still returns "{}" now.
        // A later call returns the filled JSON once that fetch has succeeded.
        if ("{}".equals(playerJson)) {
            fetchCurrentPlayer(null);
        }
        return playerJson;
    }

    @Override
    public String getServerAuthCode() {
        return serverAuthCode;
    }

    /**
     * Passes true as the force-refresh flag, unlike the login path which passes false. On success
     * it only updates serverAuthCode and leaves loggedIn and the player JSON alone. callback must
     * be non-null because every path calls it.
     */
    @Override
    public void refreshServerAuthCode(ResultHandler<Boolean> callback) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            if (this.webClientId != null && !this.webClientId.isEmpty()) {
                PlayGames.getGamesSignInClient(activity)
                        .requestServerSideAccess(this.webClientId, true)
                        .addOnCompleteListener(task -> PlayGamesAuth.onServerAuthCodeResult(this, callback, task));
                return;
            }
            AppLogger.info(TAG, "require server auth code failed:invalid web client id");
            callback.onResult(Boolean.FALSE);
            return;
        }
        AppLogger.info(TAG, "require server auth code failed:invalid activity instance");
        callback.onResult(Boolean.FALSE);
    }

    @Override
    public void incrementAchievement(String achId, int step) {
        // Negative steps are dropped silently; zero still reaches the service.
        if (step < 0) return;
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            PlayGames.getAchievementsClient(activity).increment(achId, step);
            // The returned task is not observed, so this tracker entry records that the request
            // was issued, not that the service accepted it.
            TrackerManager.getInstance().trackText(
                    "PlayGames",
                    "更新成就进度，achievementId=" + achId + "增量=" + step,
                    LogLevel.NORMAL,
                    "achievementId=" + achId + ";step=" + step);

        } else {
            AppLogger.warning(TAG, "unable to increase achievement! invalid activity instance");
            TrackerManager.getInstance().trackText(
                    "PlayGames",
                    "更新成就进度失败，无效Activity",
                    LogLevel.ERROR,
                    "achievementId=" + achId + ";step=" + step);
        }
    }

    @Override
    public void unlockAchievement(String achId) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // Fire-and-forget like the other achievement calls; the tracker line follows the
            // request, not its outcome.
            PlayGames.getAchievementsClient(activity).unlock(achId);
            TrackerManager.getInstance().trackText(
                    "PlayGames",
                    "解锁成就,achievementId=" + achId,
                    LogLevel.NORMAL,
                    "achievementId=" + achId);
        } else {
            AppLogger.warning(TAG, "unable to unlock achievement! invalid activity instance");
            TrackerManager.getInstance().trackText(
                    "PlayGames",
                    "解锁成就失败，无效Activity",
                    LogLevel.ERROR,
                    "achievementId=" + achId);
        }
    }

    @Override
    public void resetState() {}

    @Override
    public void revealAchievement(String achId) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            PlayGames.getAchievementsClient(activity).reveal(achId);
            TrackerManager.getInstance().trackText(
                    "PlayGames",
                    "显示成就,achievementId=" + achId,
                    LogLevel.NORMAL,
                    "achievementId=" + achId);
        } else {
            AppLogger.warning(TAG, "unable to reveal achievement! invalid activity instance");
            TrackerManager.getInstance().trackText(
                    "PlayGames",
                    "显示成就失败，无效Activity",
                    LogLevel.ERROR,
                    "achievementId=" + achId);
        }
    }

    @Override
    public void setAchievementSteps(String achId, int step) {
        if (step < 0) return;
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // setSteps sets an absolute step count, whereas incrementAchievement adds to the
            // current one. Both drop negative values before looking up the activity.
            PlayGames.getAchievementsClient(activity).setSteps(achId, step);
            TrackerManager.getInstance().trackText(
                    "PlayGames",
                    "更新成就step，achievementId=" + achId + "step=" + step,
                    LogLevel.NORMAL,
                    "achievementId=" + achId + ";step=" + step);
        } else {
            AppLogger.warning(TAG, "unable to increase achievement! invalid activity instance");
            TrackerManager.getInstance().trackText(
                    "PlayGames",
                    "更新成就step失败，无效Activity",
                    LogLevel.ERROR,
                    "achievementId=" + achId + ";step=" + step);
        }
    }

    @Override
    public void showLeaderboards() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            PlayGames.getLeaderboardsClient(activity)
                    .getAllLeaderboardsIntent()
                    .addOnCompleteListener(task -> {
                        PlayGamesAuth.onShowLeaderboard(activity, task);
                    });
        } else {
            AppLogger.warning(TAG, "unable to show leaderboards! invalid activity instance");
        }
    }

    @Override
    public void signOut() {
        AppLogger.warning(TAG, "play games can not sign out");
    }

    @Override
    public void clearSession() {}

    @Override
    public void setCallback(GamesEventListener listener) {
        this.archiveCallback = listener;
    }

    @Override
    public String getUserId() {
        try {
            // Returns "" while playerJson is "{}" or has no id, since getString throws and the
            // exception is swallowed.
            return new JSONObject(playerJson).getString("id");
        } catch (Exception e) {}
        return "";
    }

    @Override
    public String getPlayerJson() {
        return playerJson;
    }

    @Override
    public void submitLeaderboardScore(String leaderboardId, long score) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // Fire-and-forget: nothing reports back to the archive listener, whatever the outcome.
            PlayGames.getLeaderboardsClient(activity).submitScore(leaderboardId, score);
        } else {
            AppLogger.warning(TAG, "unable to update leaderboard:" + leaderboardId + "! invalid activity instance");
        }
    }

    @Override
    public void loadLeaderboardScore(final String leaderboardId) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            PlayGames.getLeaderboardsClient(activity)
                    .loadCurrentPlayerLeaderboardScore(leaderboardId, 2, 0)
                    .addOnCompleteListener(new OnCompleteListener<AnnotatedData<LeaderboardScore>>() {
                        @Override
                        public void onComplete(@NonNull Task<AnnotatedData<LeaderboardScore>> task) {
                            if (task.isSuccessful()) {
                                // get() unwraps the annotated result. A null score or a missing
                                // listener both lead to the warning below, and nothing is
                                // delivered.
                                LeaderboardScore leaderboardScore =  task.getResult().get();
                                if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null && leaderboardScore != null) {
                                    PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onLeaderBoardScore(leaderboardId, leaderboardScore.getDisplayScore(), leaderboardScore.getDisplayRank());
                                } else {
                                    AppLogger.warning(TAG, "unable to load leaderboard:" + leaderboardId + " score! data empty");
                                }
                            } else {
                                // The log call sits in its own try, so a null exception in a
                                // failed task cannot turn logging into a crash.
                                try {
                                    AppLogger.warning(TAG, "load leaderboard:" + leaderboardId + " score failed!" + task.getException().getMessage());
                                } catch (Exception e) {}
                            }
                        }
                    });
        } else {
            AppLogger.warning(TAG, "unable to update leaderboard:" + leaderboardId + "! invalid activity instance");
        }
    }

    @Override
    public void showLeaderboard(String s) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            PlayGames.getLeaderboardsClient(activity).getLeaderboardIntent(s).addOnCompleteListener(task -> PlayGamesAuth.onShowLeaderboardById(activity, s, task));
        } else {
            AppLogger.warning(TAG, "unable to show leaderboard:" + s + "! invalid activity instance");
        }
    }

    @Override
    public void readArchive(String archiveName) {
        // An empty name returns without any callback, unlike a missing activity, which reports an
        // empty payload.
        if (TextUtils.isEmpty(archiveName)) return;
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            SnapshotsClient client = PlayGames.getSnapshotsClient(activity);
            // open is called with create-if-missing set to true, so reading an unknown name
            // creates a new snapshot instead of failing.
            client.open(archiveName, true).addOnCompleteListener(new OnCompleteListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
                // Delivers the payload of the resolved snapshot, or "" when the snapshot is null
                // or unparsable, then discards it when present, since reading never commits
                // changes.
                private void handleSnapshot(String name, Snapshot snapshot) {
                    AppLogger.info(TAG, "resolve archives success");
                    try {
                        // parseArchiveFor rethrows parse failures unchecked; they are caught just
                        // below, so contents that are not a JSON object read as an empty payload.
                        ArchiveMeta meta = parseArchiveFor(PlayGamesAuth.this, snapshot);
                        if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null) {
                            PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onReadArchive(name, meta == null ? "" : meta.payload);
                        }
                    } catch (Exception e) {
                        AppLogger.warning(TAG, "unable to parse archives content" + e.getMessage());
                        if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null) {
                            PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onReadArchive(name, "");
                        }
                    }
                    if (snapshot != null) {
                        client.discardAndClose(snapshot);
                    }
                }

                @Override
                public void onComplete(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) {
                    if (task.isSuccessful()) {
                        SnapshotsClient.DataOrConflict<Snapshot> dataOrConflict = task.getResult();
                        try {
                            // The returns keep a resolved or failed resolution from also falling
                            // through to the read-failed report below. Without a conflict,
                            // handleSnapshot has already run inside this call.
                            PlayGamesAuth.this.resolveSnapshotConflict(client, dataOrConflict, snapshot -> handleSnapshot(archiveName, snapshot));
                            return;
                        } catch (Exception e) {
                            AppLogger.warning(TAG, "unable to open archives! " + e.getMessage());
                            if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null) {
                                PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onReadArchive(archiveName, "");
                            }
                            return;
                        }
                    }
                    AppLogger.warning(TAG, new StringBuilder().append("unable to open archives! read failed:").append(task.getException() != null ? task.getException().getMessage() : "").toString());
                    if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null) {
                        PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onReadArchive(archiveName, "");
                    }
                }
            });
        } else {
            AppLogger.warning(TAG, "unable to read archives! invalid activity instance");
            if (this.archiveCallback != null) {
                this.archiveCallback.onReadArchive(archiveName, "");
            }
        }
    }

    /**
     * Decoded form of a stored archive; parseArchive fills logicTs and payload from the wrapper
     * JSON, and pickNewerSnapshot compares these records.
     */
    public static class ArchiveMeta {
        int version;
        long logicTs;
        String payload;
    }

    @Override
    public void signIn(LoginCallback callback) {
        // A null argument falls back to the listener stored by init. That fallback is used for the
        // sign-in result, but the initSdk call below gets the argument as passed.
        final LoginCallback loginCallback;
        if (callback != null) {
            loginCallback = callback;
        } else {
            loginCallback = this.callback;
        }
        // initSdk is called with autoSignIn false, so it sets up the SDK without re-entering
        // signIn; setup happens before the sign-in client is requested.
        if (!initialized) {
            TrackerManager.getInstance().trackText("PlayGames_Auth", "初始化", LogLevel.WARNING, "");
            initSdk(callback, false);
        }
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // handleSignInResult continues to the auth code request on success; loggedIn is not
            // changed until that later step ends.
            PlayGames.getGamesSignInClient(activity).signIn().addOnCompleteListener(task -> PlayGamesAuth.onSignInResult(this, loginCallback, task));
        } else {
            AppLogger.warning(TAG, "unable to log sign status! invalid activity instance");
            TrackerManager.getInstance().trackText("PlayGames_Auth", "登录失败，Activity对象为null，检查初始化逻辑", LogLevel.ERROR, "Activity=null");
            this.loggedIn = false;
            if (loginCallback != null) {
                loginCallback.onLoginResult("play_games", false, null, "invalid activity");
            }
        }
    }

    @Override
    public void initSdk(LoginCallback callback, boolean autoSignIn) {
        // When Play services are unavailable the call ends before initialize and initialized stays
        // false, so a later call checks again.
        if (!isPlayServicesAvailable()) {
            if (callback != null) {
                callback.onLoginResult("play_games", false, null, "service not available");
            }
            return;
        }
        if (!initialized) {
            initialized = true;
            PlayGamesSdk.initialize(AppContext.get());
        }
        // With autoSignIn true this re-enters signIn, which finds initialized already true and
        // goes straight to the sign-in request.
        if (autoSignIn) {
            signIn(callback);
        }
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public void loadEvents(String eventId) {
        // An empty id is answered at once with an empty JSON array rather than querying the
        // service.
        if (TextUtils.isEmpty(eventId)) {
            if (this.archiveCallback != null) {
                this.archiveCallback.onLoadEvents("[]");
            }
        } else {
            Activity activity = ActivityHolder.getInstance().getActivity();
            if (activity != null) {
                // The true flag forces a reload from the server instead of using cached data.
                PlayGames.getEventsClient(activity).loadByIds(true, eventId)
                        .addOnCompleteListener(new OnCompleteListener<AnnotatedData<EventBuffer>>() {
                            @Override
                            public void onComplete(@NonNull Task<AnnotatedData<EventBuffer>> task) {
                                if (task.isSuccessful()) {
                                    try {
                                        // Each event becomes an object with id, name, value and
                                        // icon, e.g.
                                        // [{"id":"e1","name":"Coins","value":5,"icon":""}]; icon
                                        // is empty when the event has no image.
                                        JSONArray array = new JSONArray();
                                        EventBuffer buffer = task.getResult().get();
                                        for (Event event : buffer) {
                                            JSONObject item = new JSONObject();
                                            item.put("id", event.getEventId());
                                            item.put("name", event.getName());
                                            item.put("value", event.getValue());
                                            item.put("icon", (event.getIconImageUri() != null) ? event.getIconImageUri().toString() : "");
                                            array.put(item);
                                        }
                                        // The buffer is released after copying, because buffer
                                        // entries are only valid while it is held. If building
                                        // throws first, the listener gets nothing and only a
                                        // warning is logged.
                                        buffer.release();
                                        if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null) {
                                            PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onLoadEvents(array.toString());
                                        }
                                    } catch (Exception e) {
                                        AppLogger.warning(TAG, "load events failed! " + e.getMessage());
                                    }
                                } else {
                                    AppLogger.warning(
                                            TAG,
                                            new StringBuilder("load event")
                                                    .append(eventId)
                                                    .append(" failed! ")
                                                    .append(task.getException() != null ? task.getException().getMessage() : "")
                                                    .toString());
                                    if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null) {
                                        PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onLoadEvents("[]");
                                    }
                                }
                            }
                        });
            } else {
                AppLogger.warning(TAG, "submit event " + eventId + " failed! invalid activity");
                if (this.archiveCallback != null) {
                    this.archiveCallback.onLoadEvents("[]");
                }
            }
        }
    }

    @Override
    public void recordEvent(String eventId, JSONObject eventData) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // Each property is converted by its runtime type. A key of any other type, such as a
            // nested object, an array or JSONObject.NULL, throws inside the loop and is skipped on
            // its own. Example: {"lvl":3,"tag":[1]} keeps lvl as a long and drops tag.
            PlayerGameEvent.Builder builder = new PlayerGameEvent.Builder(eventId);
            if (eventData != null) {
                Iterator<String> iterator = eventData.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        Object value = eventData.get(key);
                        if (value instanceof Long || value instanceof Integer) {
                            // Integer widens to long; Float and Double both go through
                            // doubleValue.
                            builder.addProperty(key, ((Number) value).longValue());
                        } else if (value instanceof Double || value instanceof Float) {
                            builder.addProperty(key, ((Number) value).doubleValue());
                        } else if (value instanceof Boolean) {
                            builder.addProperty(key, Boolean.parseBoolean(value.toString()));
                        } else if (value instanceof String) {
                            builder.addProperty(key, String.valueOf(value));
                        } else {
                            throw new InvalidParameterException("invalid data type; only double、long、string、boolean supported");
                        }
                    } catch (Exception e) {
                        AppLogger.error(TAG, "event property:" + key + " add failed;check type");
                    }
                }
            }
            TrackerManager.getInstance().trackText("PlayGames", "数据已记录", LogLevel.NORMAL, "activity对象无效");
            GameStatsClient client = PlayGames.getGameStatsClient(activity);
            // The event is recorded and an upload requested immediately, so each call made with an
            // activity triggers an upload request.
            client.recordEvent(builder.build());
            client.requestEventsUpload();
            TrackerManager.getInstance().trackText("PlayGames", "数据已上传", LogLevel.NORMAL, "事件名:" + eventId + ";\n数据:\n" + eventData);
        } else {
            TrackerManager.getInstance().trackText("PlayGames", "上传数据失败", LogLevel.ERROR, "activity对象无效");
        }
    }

    @Override
    public void writeArchive(String archiveName, String archiveDes, String payload) {
        // As with readArchive, an empty name returns without reporting to the listener.
        if (TextUtils.isEmpty(archiveName)) return;
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            SnapshotsClient client = PlayGames.getSnapshotsClient(activity);
            // ArchiveWriter receives the open result and drives resolution, writing and commit;
            // open creates the snapshot when the name is new.
            client.open(archiveName, true).addOnCompleteListener(new ArchiveWriter(PlayGamesAuth.this, client, activity, archiveName, payload, archiveDes));
        } else {
            AppLogger.warning(TAG, "unable to read archives! invalid activity instance");
            if (this.archiveCallback != null) {
                this.archiveCallback.onWriteArchive(archiveName, archiveDes, false);
            }
        }
    }

    @Override
    public void incrementEvent(final String eventId, int amount) {
        if (TextUtils.isEmpty(eventId)) return;
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            PlayGames.getEventsClient(activity).increment(eventId, amount);
            AppLogger.info(TAG, "submit event " + eventId);
        } else {
            AppLogger.warning(TAG, "submit event " + eventId + " failed! invalid activity");
        }
    }

    public void showArchives() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // The arguments are the picker title, allow-add button, allow-delete, and at most 100
            // listed saves.
            PlayGames.getSnapshotsClient(activity)
                    .getSelectSnapshotIntent("See My Saves", true, true, 100)
                    .addOnCompleteListener(new OnCompleteListener<Intent>() {
                        @Override
                        public void onComplete(@NonNull Task<Intent> taskResult) {
                            if (taskResult.isSuccessful()) {
                                try {
                                    activity.startActivityForResult(taskResult.getResult(), 99993);
                                } catch (Exception e) {
                                    AppLogger.warning(TAG, "show archives failed:" + e.getMessage());
                                }
                            } else {
                                AppLogger.warning(TAG, "show leaderboard archives failed; " + taskResult.getException().getMessage());
                            }
                        }
                    });
        } else {
            AppLogger.warning(TAG, "unable to show archives! invalid activity instance");
        }
    }

    @Override
    public void loadAllEvents() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // Builds and reports the same JSON shape as loadEvents, with the same failure
            // handling, but passes no event ids.
            PlayGames.getEventsClient(activity)
                    .loadByIds(true)
                    .addOnCompleteListener(new OnCompleteListener<AnnotatedData<EventBuffer>>() {
                        @Override
                        public void onComplete(@NonNull Task<AnnotatedData<EventBuffer>> task) {
                            if (task.isSuccessful()) {
                                try {
                                    JSONArray array = new JSONArray();
                                    EventBuffer buffer = task.getResult().get();
                                    for (Event event : buffer) {
                                        JSONObject item = new JSONObject();
                                        item.put("id", event.getEventId());
                                        item.put("name", event.getName());
                                        item.put("value", event.getValue());
                                        item.put("icon", (event.getIconImageUri() != null) ? event.getIconImageUri().toString() : "");
                                        array.put(item);
                                    }
                                    buffer.release();
                                    if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null) {
                                        PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onLoadEvents(array.toString());
                                    }
                                } catch (Exception e) {
                                    AppLogger.warning(TAG, "load events failed! " + e.getMessage());
                                }
                            } else {
                                AppLogger.warning(
                                        TAG,
                                        new StringBuilder()
                                                .append("load events failed! ")
                                                .append(task.getException() != null ? task.getException().getMessage() : "")
                                                .toString());
                                if (PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this) != null) {
                                    PlayGamesAuth.getArchiveCallback(PlayGamesAuth.this).onLoadEvents("[]");
                                }
                            }
                        }
                    });
        } else {
            AppLogger.warning(TAG, "load events failed! invalid activity");
            if (this.archiveCallback != null) {
                this.archiveCallback.onLoadEvents("[]");
            }
        }
    }

    /**
     * With no conflict, the callback runs synchronously with the opened snapshot. On a conflict,
     * both sides are parsed (a parse failure propagates to the caller), the newer one is chosen
     * and handed to resolveConflict. The callback then gets the snapshot reopened by
     * resolveConflict on success, or null on failure or a further conflict. Only one round of
     * conflict is handled.
     */
    public void resolveSnapshotConflict(SnapshotsClient client, SnapshotsClient.DataOrConflict<Snapshot> dataOrConflict,
            Callback<Snapshot> callback) throws Exception {
        if (!dataOrConflict.isConflict()) {
            if (callback != null) {
                callback.onResult(dataOrConflict.getData());
            }
            return;
        }
        SnapshotsClient.SnapshotConflict conflict = dataOrConflict.getConflict();
        // getSnapshot is passed as the second snapshot to pickNewerSnapshot, so on a tie it wins
        // over getConflictingSnapshot.
        Snapshot original = conflict.getConflictingSnapshot();
        Snapshot modified = conflict.getSnapshot();
        ArchiveMeta originalMeta = parseArchive(original);
        ArchiveMeta modifiedMeta = parseArchive(modified);
        Snapshot resolved = pickNewerSnapshot(original, modified, originalMeta, modifiedMeta);
        client.resolveConflict(conflict.getConflictId(), resolved)
                .addOnCompleteListener(task -> PlayGamesAuth.onSnapshotResult(callback,
                        task.isSuccessful() ? task.getResult().getData() : null, task));
    }

    // Prefers the higher version, then the larger logical timestamp; ties go to the second snapshot.
    private Snapshot pickNewerSnapshot(Snapshot original, Snapshot modified,
            ArchiveMeta originalMeta, ArchiveMeta modifiedMeta) {
        // A side whose metadata is null loses to one that has metadata; when both are null,
        // control falls through to return modified.
        if (originalMeta == null && modifiedMeta != null) return modified;
        if (modifiedMeta == null && originalMeta != null) return original;
        if (originalMeta != null && modifiedMeta != null) {
            if (originalMeta.version != modifiedMeta.version) {
                if (originalMeta.version > modifiedMeta.version) return original;
                return modified;
            }
            // Example with equal versions: original logicTs 5 against modified 3 returns original;
            // 3 against 3, or 3 against 5, returns modified.
            if (originalMeta.logicTs == modifiedMeta.logicTs || originalMeta.logicTs <= modifiedMeta.logicTs) {
                return modified;
            } else {
                return original;
            }
        }
        return modified;
    }

    /**
     * Checks whether Play Games already considers the player authenticated. If so, it runs a fresh
     * sign-in through handleLoadSignStatus and handleReSignInResult before requesting an auth
     * code. callback must be non-null because every path calls it directly.
     */
    @Deprecated
    private void checkSignStatus(LoginCallback callback) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            PlayGames.getGamesSignInClient(activity).isAuthenticated().addOnCompleteListener(
                    task -> PlayGamesAuth.handleLoadSignStatusFor(PlayGamesAuth.this, activity, callback, task));
        } else {
            AppLogger.warning(TAG, "unable to log sign status! invalid activity instance");
            callback.onLoginResult("play_games", false, null, "invalid activity");
        }
    }

    private void autoSignIn(LoginCallback callback) {
        initSdk(callback, true);
    }

    /**
     * Used by the re-sign-in path; unlike handleLoginResult, it does not track the result and
     * calls callback without a null check.
     */
    private void applyLoginResult(LoginCallback callback, boolean success, String error) {
        this.loggedIn = success;
        if (success) {
            callback.onLoginResult("play_games", true, null, null);
        } else {
            callback.onLoginResult("play_games", false, null, error);
        }
    }

    /**
     * Static accessors let the package's listener classes read private state of a given instance.
     */
    public static GamesEventListener getArchiveCallback(PlayGamesAuth auth) { return auth.archiveCallback; }
    public static String getServerAuthCodeOf(PlayGamesAuth auth) { return auth.serverAuthCode; }
    public static String getVerifyUrlOf(PlayGamesAuth auth) { return auth.verifyUrl; }

    private void handleReSignInResult(LoginCallback callback, Task<AuthenticationResult> task) {
        if (task.isSuccessful()) {
            AppLogger.info(TAG, "re-call sign in success");
            requestServerAuthCode((success, error) -> applyLoginResult(callback, success, error));
        } else {
            this.loggedIn = false;
            AppLogger.info(TAG, "re-call sign in failed:" + (task.getException() != null ? task.getException().getMessage() : ""));
            callback.onLoginResult("play_games", false, null, "");
        }
    }

    private void handleLoadSignStatus(Activity activity, LoginCallback callback, Task<AuthenticationResult> task) {
        // Counts as authenticated only when the task succeeded and reports so. A successful but
        // unauthenticated result takes the failure branch with the message "failed", since there
        // is no exception.
        boolean isAuthed = task.isSuccessful() && task.getResult().isAuthenticated();
        AppLogger.info(TAG, "load sign status:" + isAuthed);
        AppLogger.info(TAG, "re-call sign in from load sign status,avoid inconsistencies between PlayGames local login status and the server");
        if (isAuthed) {
            PlayGames.getGamesSignInClient(activity).signIn()
                    .addOnCompleteListener(signInTask -> PlayGamesAuth.onReSignInResult(this, callback, signInTask));
        } else {
            callback.onLoginResult("play_games", false, null, task.getException() != null ? task.getException().getMessage() : "failed");
        }
    }

    /**
     * Example: data "abc" with logicTs 3 gives the UTF-8 bytes of a JSON object holding
     * "sdk_logic_ts": 3 and "payload": "abc", the keys parseArchive reads.
     */
    private byte[] wrapPayload(byte[] data, long logicTs) throws Exception {
        JSONObject wrapper = new JSONObject();
        wrapper.put(LOGIC_TS_KEY, logicTs);
        // The bytes are decoded as UTF-8 and stored as a JSON string, so parseArchive returns the
        // same text for valid UTF-8 input.
        wrapper.put("payload", new String(data, StandardCharsets.UTF_8));
        return wrapper.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * callback may be null, as from getPlayerInfo; when the task runs, handlePlayerResult updates
     * playerJson either way.
     */
    private void fetchCurrentPlayer(PlayerCallback callback) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            PlayGames.getPlayersClient(activity).getCurrentPlayer()
                    .addOnCompleteListener(task -> handlePlayerResult(callback, task));
        } else {
            AppLogger.info(TAG, "require server auth code failed:invalid activity instance");
            if (callback != null) {
                callback.onAuthChanged(false);
            }
        }
    }

    /**
     * Blocks on a synchronous HTTP call, so it must stay off the main thread; the login chain
     * reaches it through VerifyLoginFunction on the background scheduler.
     */
    private boolean verifyLogin(String url, String token) {
        try {
            // The body has the shape {"is_encrypt":false,"data":{"app_id":appId,"token":token}}.
            JSONObject payload = new JSONObject();
            payload.put("is_encrypt", false);

            JSONObject inner = new JSONObject();
            inner.put("app_id", appId);
            inner.put("token", token);
            payload.put("data", inner);

            OkHttpClient client = HttpClientProvider.getInstance().getClient();
            MediaType type = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(payload.toString(), type);
            Request request = new Request.Builder().url(url).post(body).build();
            // try-with-resources closes the response on every path, including a non-2xx status,
            // which falls through to return false.
            try (Response response = client.newCall(request).execute()) {

                if (response.isSuccessful()) {
                    String resp = response.body().string();
                    JSONObject json = new JSONObject(resp);
                    // getString throws when data is absent, and the outer catch turns that into
                    // false. Verification passes only on a 2xx reply whose data is a non-empty
                    // string.
                    String data = json.getString("data");
                    return (data != null && !data.isEmpty());
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "verify login failed:" + e.getMessage());
        }
        return false;
    }

    /**
     * Continues login after sign-in: it gets a server auth code, then either verifies it off the
     * main thread or fetches the player directly, and reports one outcome. callback must be
     * non-null, since the failure branches call it directly.
     */
    private void requestServerAuthCode(AuthCodeCallback callback) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            if (this.webClientId != null && !this.webClientId.isEmpty()) {
                PlayGames.getGamesSignInClient(activity)
                        .requestServerSideAccess(this.webClientId, false)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // The code is stored before verification, so the tracker,
                                // VerifyResultCallback and the player JSON's token field all see
                                // it.
                                this.serverAuthCode = (String) task.getResult();
                                TrackerManager.getInstance().trackText("PlayGames_Auth", "换取auth code 成功", LogLevel.NORMAL, "" + serverAuthCode);
                                AppLogger.info(TAG, "require server auth code success:" + this.serverAuthCode);

                                if (verifyUrl != null && (!verifyUrl.isEmpty())) {
                                    TrackerManager.getInstance().trackText("PlayGames_Auth", "开始中台校验", LogLevel.NORMAL, "" + serverAuthCode);
                                    // The rx chain maps the code to a Boolean on the background
                                    // scheduler and delivers that Boolean on the main thread to
                                    // VerifyResultCallback.
                                    new JustSingle<>(this.serverAuthCode)
                                            .map(new VerifyLoginFunction(this))
                                            .subscribeOn(Schedulers.background())
                                            .observeOn(RxAndroid.main())
                                            .subscribe(new VerifyResultCallback(this, callback));
                                } else {
                                    // Without a verify URL, the outcome is simply whether the
                                    // player fetch succeeded, with no error text.
                                    fetchCurrentPlayer(success -> callback.onAuthResult(success, null));
                                }
                            } else {
                                TrackerManager.getInstance().trackText("PlayGames_Auth", "换取auth code 失败，无效的web client id，检查配置", LogLevel.ERROR, "" + (task.getException() != null ? task.getException().getMessage() : ""));
                                AppLogger.info(TAG, "require server auth code failed:" + (task.getException() != null ? task.getException().getMessage() : ""));
                                callback.onAuthResult(false, task.getException() != null ? task.getException().getMessage() : "failed");
                            }
                        });
            } else {
                TrackerManager.getInstance().trackText("PlayGames_Auth", "换取auth code 失败，无效的web client id，检查配置", LogLevel.ERROR, "无效的web client id");
                AppLogger.info(TAG, "require server auth code failed:invalid web client id");
                callback.onAuthResult(false, "invalid web client id");
            }
        } else {
            AppLogger.info(TAG, "require server auth code failed:invalid activity instance");
            callback.onAuthResult(false, "invalid activity instance");
        }
    }

    private void handleServerAuthCodeResult(ResultHandler<Boolean> callback, Task<String> task) {
        if (task.isSuccessful()) {
            this.serverAuthCode = (String) task.getResult();
            AppLogger.info(TAG, "require server auth code success:" + this.serverAuthCode);
            callback.onResult(true);
        } else {
            AppLogger.info(TAG, "require server auth code failed:" + (task.getException() != null ? task.getException().getMessage() : ""));
            callback.onResult(false);
        }
    }

    /**
     * Last step of the sign-in chain: loggedIn mirrors success, the outcome is tracked, and a
     * non-null listener gets "play_games" plus the error text on failure.
     */
    private void handleLoginResult(LoginCallback callback, boolean success, String error) {
        this.loggedIn = success;
        TrackerManager.getInstance().trackText("PlayGames_Auth", success ? "登录成功" : "登录失败", success ? LogLevel.NORMAL : LogLevel.ERROR, error == null ? "" : error);
        if (success) {
            if (callback != null) {
                callback.onLoginResult("play_games", true, null, null);
            }
        } else {
            if (callback != null) {
                callback.onLoginResult("play_games", false, null, error);
            }
        }
    }

    private void handleSignInResult(LoginCallback callback, Task<AuthenticationResult> task) {
        if (task.isSuccessful()) {
            AppLogger.info(TAG, "sign in response success");
            TrackerManager.getInstance().trackText("PlayGames_Auth", "登录成功，开始换取auth code", LogLevel.NORMAL, "");
            // A successful sign-in is not yet reported as a login; that happens only when the auth
            // code step calls back.
            requestServerAuthCode((success, error) -> handleLoginResult(callback, success, error));
        } else {
            TrackerManager.getInstance().trackText("PlayGames_Auth", "登录失败", LogLevel.ERROR, "" + (task.getException() != null ? task.getException().getMessage() : ""));
            this.loggedIn = false;
            AppLogger.info(TAG, "sign in failed:" + (task.getException() != null ? task.getException().getMessage() : ""));
            if (callback != null) {
                callback.onLoginResult("play_games", false, null, task.getException() != null ? task.getException().getMessage() : "failed");
            }
        }
    }

    private void handlePlayerResult(PlayerCallback callback, Task<Player> task) {
        if (task.isSuccessful()) {
            try {
                Player player = task.getResult();
                // Stored shape, e.g. {"id":"p1","name":"Player","photo":"","token":""}; token is
                // whatever serverAuthCode holds at this moment, empty if none has been obtained.
                JSONObject json = new JSONObject();
                json.put("id", player.getPlayerId());
                json.put("name", player.getDisplayName());
                Uri imageUri = player.getIconImageUri();
                json.put("photo", (imageUri != null) ? imageUri.toString() : "");
                json.put("token", this.serverAuthCode);
                this.playerJson = json.toString();
                AppLogger.info(TAG, "get player success:" + this.playerJson);
                if (callback != null) {
                    callback.onAuthChanged(true);
                }
            } catch (Exception e) {
                AppLogger.error(TAG, "get player err:" + e.getMessage());
                // Resetting to "{}" makes getPlayerInfo retry the fetch on its next call.
                this.playerJson = "{}";
                if (callback != null) {
                    callback.onAuthChanged(false);
                }
            }
        } else {
            this.playerJson = "{}";
            AppLogger.error(TAG, "get player err:" + (task.getException() != null ? task.getException().getMessage() : ""));
            if (callback != null) {
                callback.onAuthChanged(false);
            }
        }
    }

    public interface PlayerCallback {
        void onAuthChanged(boolean success);
    }

    /**
     * Each archive name has its own preferences file, e.g. "slot1" uses "slot1_sdk_pg_logic_ts"
     * with key "ts". Mode 0 is Context.MODE_PRIVATE, and a name never saved reads 0.
     */
    private long readLogicTimestamp(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(key + "_sdk_pg_logic_ts", 0);
        return prefs.getLong("ts", 0L);
    }

    /**
     * Throws when the bytes are not a JSON object, as with an empty snapshot; missing keys default
     * to logicTs 0 and payload "".
     */
    private ArchiveMeta parseArchive(Snapshot snapshot) throws Exception {
        byte[] rawData = snapshot.getSnapshotContents().readFully();
        JSONObject root = new JSONObject(new String(rawData, StandardCharsets.UTF_8));
        ArchiveMeta meta = new ArchiveMeta();
        meta.logicTs = root.optLong(LOGIC_TS_KEY, 0L);
        meta.payload = root.optString("payload", "");
        return meta;
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so the
     * next read sees the new value.
     */
    private void saveLogicTimestamp(Context context, String key, long value) {
        SharedPreferences prefs = context.getSharedPreferences(key + "_sdk_pg_logic_ts", 0);
        prefs.edit().putLong("ts", value).apply();
    }

    /**
     * Static forwarders like this one let lambdas and the package's listener classes reach the
     * private handlers of a given instance.
     */
    public static void onSignInResult(PlayGamesAuth auth, LoginCallback callback, Task<AuthenticationResult> task) {
        auth.handleSignInResult(callback, task);
    }

    public static void onReSignInResult(PlayGamesAuth auth, LoginCallback callback, Task<AuthenticationResult> task) {
        auth.handleReSignInResult(callback, task);
    }

    public static void handleLoadSignStatusFor(PlayGamesAuth auth, Activity activity, LoginCallback callback, Task<AuthenticationResult> task) {
        auth.handleLoadSignStatus(activity, callback, task);
    }

    public static void onServerAuthCodeResult(PlayGamesAuth auth, ResultHandler<Boolean> callback, Task<String> task) {
        auth.handleServerAuthCodeResult(callback, task);
    }

    public interface AuthCodeCallback {
        void onAuthResult(boolean success, String error);
    }

    /**
     * Read by ArchiveWriter before each save to compute the next timestamp.
     */
    public static long getLogicTimestamp(PlayGamesAuth auth, Activity activity, String key) {
        return auth.readLogicTimestamp(activity, key);
    }

    /**
     * Lets VerifyResultCallback start a player fetch after verification passes.
     */
    public static void fetchCurrentPlayerFor(PlayGamesAuth auth, PlayerCallback listener) {
        auth.fetchCurrentPlayer(listener);
    }

    /**
     * Rethrows any parse failure unchecked, so callers declare nothing yet can still catch JSON
     * errors as Exception, as readArchive does.
     */
    public static ArchiveMeta parseArchiveFor(PlayGamesAuth auth, Snapshot snapshot) {
        try {
            return auth.parseArchive(snapshot);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so the compiler accepts throwing any
     * Throwable without a declaration. The cast is erased, so the original throwable propagates
     * unchanged. The return type only lets callers write throw, so the branch is seen to end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Called by ArchiveCommitListener only after a commit succeeds.
     */
    public static void saveLogicTimestampFor(PlayGamesAuth auth, Context context, String key, long value) {
        auth.saveLogicTimestamp(context, key, value);
    }

    /**
     * Entry point for VerifyLoginFunction, which runs it on the background scheduler.
     */
    public static boolean verifyLoginFor(PlayGamesAuth auth, String verifyUrl, String code) {
        return auth.verifyLogin(verifyUrl, code);
    }

    /**
     * Same unchecked rethrow as parseArchiveFor; ArchiveWriter's catch of Exception receives any
     * failure.
     */
    public static byte[] wrapPayloadFor(PlayGamesAuth auth, byte[] data, long logicTs) {
        try {
            return auth.wrapPayload(data, logicTs);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static void onShowAchievements(Activity activity, Task<Intent> task) {
        PlayGamesAuth.showAchievementResult(activity, task);
    }

    public static void onShowLeaderboardById(Activity activity, String leaderboardId, Task<Intent> task) {
        PlayGamesAuth.startLeaderboardActivityById(activity, leaderboardId, task);
    }

    public static void onShowLeaderboard(Activity activity, Task<Intent> task) {
        PlayGamesAuth.startLeaderboardActivity(activity, task);
    }

    public static void onSnapshotResult(Callback<Snapshot> callback, Snapshot snapshot, Task<?> task) {
        PlayGamesAuth.notifySnapshotCallback(callback, snapshot, task);
    }

    /**
     * Success passes the resolved snapshot through as given; failure passes null. With a null
     * callback, nothing runs.
     */
    private static void notifySnapshotCallback(Callback<Snapshot> callback, Snapshot snapshot, Task<?> task) {
        if (task.isSuccessful()) {
            if (callback != null) {
                callback.onResult(snapshot);
            }
        } else {
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    /**
     * Request code 99992 is used here, 99991 for both leaderboard screens and 99993 for the
     * archive picker.
     */
    private static void showAchievementResult(Activity activity, Task<Intent> task) {
        if (task.isSuccessful()) {
            try {
                activity.startActivityForResult(task.getResult(), 99992);
            } catch (Exception e) {
                AppLogger.warning(TAG, "show achievement failed:" + e.getMessage());
            }
        } else {
            AppLogger.warning(TAG, "show achievement failed; " + task.getException().getMessage());
        }
    }

    private static void startLeaderboardActivityById(Activity activity, String leaderboardId, Task<Intent> task) {
        if (task.isSuccessful()) {
            try {
                activity.startActivityForResult(task.getResult(), 99991);
            } catch (Exception e) {
                AppLogger.warning(TAG, "show leaderboard" + leaderboardId + " failed:" + e.getMessage());
            }
        } else {
            AppLogger.warning(TAG, "show leaderboard" + leaderboardId + " failed; " + task.getException().getMessage());
        }
    }

    private static void startLeaderboardActivity(Activity activity, Task<Intent> task) {
        if (task.isSuccessful()) {
            try {
                activity.startActivityForResult(task.getResult(), 99991);
            } catch (Exception e) {
                AppLogger.warning(TAG, "show leaderboard failed:" + e.getMessage());
            }
        } else {
            AppLogger.warning(TAG, "show leaderboard failed; " + task.getException().getMessage());
        }
    }
}
