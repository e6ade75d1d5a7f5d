/*
 * Bridges the host game and the SDK through static methods only. onCreate registers the
 * application and the current activity, loads the preference store and starts IvySdk right away;
 * the other lifecycle callbacks and the host's calls mostly post a task object with a selector
 * number to MAIN, so their work runs later on the main thread in posting order. The package-level
 * bodies fetch the ads or games manager through the ads and games helpers, which log a warning and
 * drop the call when that manager is null. Results reach the engine through Unity.sendMessage,
 * either as "number:text" or as a JSON object with code, first and second. The activity held by
 * ActivityHolder is state shared by the lifecycle methods and the methods that open pages.
 */
package com.android.client;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.norvomex.base.notification.NotificationTaskManager;
import com.norvomex.ads.AdManagerImpl;
import com.norvomex.base.util.AppUtil;
import com.norvomex.core.IvySdk;
import com.norvomex.core.SdkConfig;
import com.norvomex.core.abtest.AbManager;
import com.norvomex.core.translate.Translator;
import com.norvomex.games.GamesManager;
import com.norvomex.track.TrackManager;

import adtype.AdType;
import archive.ArchiveCallback;
import auth.LoginCallback;
import common.AppLogger;
import core.ActivityHolder;
import core.AppContext;
import prefs.AppPreferences;
import qa.ReloadCallback;
import qa.UnlinkCallback;

import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * The host game's entry to the SDK, all static. The host hands over its activity and SdkConfig in
 * onCreate and forwards its lifecycle; the SDK's work for each call runs on the main thread, posted
 * as the small tasks of this package, which call back into the bodies below. Results for the game
 * engine go out through Unity.
 */
public final class AndroidSdk {
    private static final String TAG = "AndroidSdk";
    /**
     * Bound to the main looper, so every posted task runs on the main thread after the current
     * call returns, in the order it was posted, whichever thread posted it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour, the age beyond which runDeferredCheck asks for
     * fresh remote data.
     */
    private static final long REMOTE_REFRESH_INTERVAL_MS = 60 * 60 * 1000L;
    /** RemoteConfig.LAST_REFRESH_TIME_KEY: when the remote data was last loaded. */
    private static final String LAST_REFRESH_TIME_KEY = "_rc_last_refresh_time_";

    /**
     * Never instantiated; every member is static.
     */
    private AndroidSdk() {}

    /**
     * Used by ads, games and u0 when a manager is missing: the call is logged and dropped, not
     * queued for later.
     */
    private static void unavailable(String call) {
        AppLogger.warn(TAG, call + ": not available in this build");
    }

    // ---- the host's lifecycle

    /** Sets up the SDK's context and store, then starts the SDK with the host's config. */
    public static void onCreate(Activity activity, SdkConfig config) {
        // Set first, before the store loads and the SDK starts, so anything they run that reads
        // AppContext finds the application.
        AppContext.setApplication(activity.getApplication());
        AppPreferences.instance.load();
        ActivityHolder.getInstance().setCurrentActivity(activity);
        AppLogger.info(TAG, "sdk start on " + activity.getClass().getSimpleName());
        // Runs directly rather than posted, so the managers later tasks look up can exist by the
        // time those tasks run; the deferred bodies still check for null.
        IvySdk.getInstance().start(activity, config);
    }

    public static void onStart(Activity activity) {
        // The activity is recorded at once; only the notification work is deferred.
        ActivityHolder.getInstance().setCurrentActivity(activity);
        MAIN.post(new DeferredStartTask());
    }

    public static void onResume(Activity activity) {
        ActivityHolder.getInstance().setCurrentActivity(activity);
        // These two tasks run one after the other, in this order, once the current main-thread
        // work is done.
        MAIN.post(new NoArgSdkTask(0));
        MAIN.post(new DeferredCheckTask());
    }

    public static void onPause(Activity activity) {
        // Called directly, not posted, so the ads pause before this callback returns; with no ads
        // manager nothing happens.
        AdManagerImpl ads = IvySdk.getInstance().getAdsManager();
        if (ads != null) ads.onPause();
    }

    public static void onStop(Activity activity) {
        // Posted, so the work runs after onStop has returned.
        MAIN.post(new ShutdownTask(0));
    }

    public static void onDestroy(Activity activity) {
        MAIN.post(new NoArgSdkTask(1));
        // Cleared only when the destroyed activity is the one held: if a newer activity has
        // already registered through onStart or onResume, it is kept.
        if (ActivityHolder.getInstance().getActivity() == activity) {
            ActivityHolder.getInstance().setCurrentActivity(null);
        }
    }

    /** Sign-in screens and billing answer through the host's activity results. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each manager present gets every result, whatever the request code; the result is logged
        // afterwards either way.
        if (IvySdk.getInstance().getGamesManager() != null) {
            IvySdk.getInstance().getGamesManager().onActivityResult(requestCode, resultCode, data);
        }
        if (IvySdk.getInstance().getPaymentManager() != null) {
            IvySdk.getInstance().getPaymentManager().onActivityResult(requestCode, resultCode, data);
        }
        AppLogger.info(TAG, "activity result " + requestCode + ":" + resultCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The arrays travel in the task and are read when it runs.
        MAIN.post(new PostbackTask(requestCode, permissions, grantResults));
    }

    /** Drops the cached remote data and the saved local default; the shipped one is used again. */
    public static void resetConfig() {
        // Posted like the other host calls, so the reset waits for earlier tasks.
        MAIN.post(new MultiCallTask(0));
    }

    // ---- the host's calls: each posts its task, which runs the body below on the main thread

    /** An event with its parameters as JSON object text. */
    public static void logEvent(String name, String paramsJson) { MAIN.post(new StringPairTaskA(name, paramsJson, 1)); }
    /** An event with its label, category and parameters, as the tracker logs them. */
    public static void logEvent(String name, String label, String category, String params) { MAIN.post(new MultiActionTask(name, label, category, params, 0)); }
    /** An event of a type from a source, as the SDK tracks its own. */
    public static void trackEvent(String name, String type, String src) { MAIN.post(new ViewTask(name, type, src, 0)); }
    /**
     * Like the other one-line calls here, it only posts a task holding its arguments and a
     * selector number; tasks of one class, such as StringPairTaskA with 0 and 1, tell their cases
     * apart by that number.
     */
    public static void setUserProperty(String name, String value) { MAIN.post(new StringPairTaskA(name, value, 0)); }
    /** A value in the SDK's store. */
    public static void saveValue(String key, String value) { MAIN.post(new StringPairTaskB(key, value, 0)); }
    /** The SDK's store written out now. */
    public static void flush() { MAIN.post(new FlushTask(0)); }
    /**
     * openWebPage and openBrowser post the same task class and differ only in the selector, 0 or
     * 1.
     */
    public static void openWebPage(String url) { MAIN.post(new UrlFetchTask(url, 0)); }
    public static void openBrowser(String url) { MAIN.post(new UrlFetchTask(url, 1)); }
    public static void clearNotifications() { MAIN.post(new ClearTask()); }
    public static void goToHomeScreen() { MAIN.post(new SimpleTask(0)); }
    public static void reloadAbConfig() { MAIN.post(new ModelStoreTask(0)); }
    public static void clearRemoteData() { MAIN.post(new FlushTask(1)); }
    public static void refreshRemoteData() { MAIN.post(new FeatureInitTask(0)); }
    /**
     * The three show calls share SdkCallTask with selectors 0, 1 and 2; pauseAds uses 3 with a
     * provider name in place of a placement.
     */
    public static void showInterstitial(String placement) { MAIN.post(new SdkCallTask(placement, 0)); }
    public static void showRewarded(String placement) { MAIN.post(new SdkCallTask(placement, 1)); }
    public static void showBanner(String placement) { MAIN.post(new SdkCallTask(placement, 2)); }
    /** Pauses one ad provider's ads. */
    public static void pauseAds(String provider) { MAIN.post(new SdkCallTask(provider, 3)); }
    /**
     * Load calls carry no placement, only the selector.
     */
    public static void loadInterstitial() { MAIN.post(new AppEventsTask(0)); }
    public static void loadRewarded() { MAIN.post(new AppEventsTask(1)); }
    public static void loadBanner() { MAIN.post(new AppEventsTask(2)); }
    public static void showAchievements() { MAIN.post(new ToggleTask(0)); }
    public static void showLeaderboards() { MAIN.post(new ToggleTask(1)); }
    public static void unlockAchievement(String achievementId) { MAIN.post(new StringCommandTask(achievementId, 0)); }
    public static void revealAchievement(String achievementId) { MAIN.post(new StringCommandTask(achievementId, 1)); }
    public static void showLeaderboard(String leaderboardId) { MAIN.post(new StringCommandTask(leaderboardId, 2)); }
    /** A Play Games save, to the host's onReadArchive. */
    public static void readArchive(String key) { MAIN.post(new StringTask(key, 0)); }
    /** One Play Games event, to the host's onLoadEvents. */
    public static void loadEvent(String eventId) { MAIN.post(new StringTask(eventId, 1)); }
    public static void loadEvents() { MAIN.post(new IntCommandTask(0)); }
    public static void logoutFirebase() { MAIN.post(new IntCommandTask(1)); }
    /**
     * The LoginCallback is handed on with the task; it is not called here.
     */
    public static void loginFirebaseWithEmail(String email, String password, LoginCallback callback) { MAIN.post(new MultiArgTask(email, password, callback, 0)); }
    /**
     * setDocument and mergeDocument share FormTask, selectors 0 and 1; updateDocument uses its own
     * task class.
     */
    public static void setDocument(String collection, String document, String data, ArchiveCallback callback) { MAIN.post(new FormTask(collection, document, data, callback, 0)); }
    public static void mergeDocument(String collection, String document, String data, ArchiveCallback callback) { MAIN.post(new FormTask(collection, document, data, callback, 1)); }
    public static void updateDocument(String collection, String document, String data, ArchiveCallback callback) { MAIN.post(new ViewEventTask(collection, document, data, callback, 0)); }
    public static void readDocumentBytes(String collection, String document, ArchiveCallback callback) { MAIN.post(new ArgsTask(collection, document, callback, 0)); }
    public static void setDocumentBytes(String collection, String document, byte[] data, ArchiveCallback callback) { MAIN.post(new MixedTask(collection, document, data, callback, 0)); }

    // ---- the lifecycle's deferred parts

    /** The game is in front: the local notifications are armed again. */
    static void runDeferredStart() {
        // Uses the application context, not the activity, for the notification tasks.
        NotificationTaskManager.getInstance().startTasks(AppContext.get());
        AppLogger.info(TAG, "host in front");
    }

    static void runDeferredResume() {
        // Nothing is resumed when no ads manager was set up.
        AdManagerImpl ads = IvySdk.getInstance().getAdsManager();
        if (ads != null) ads.onResume();
    }

    /** The game goes to the background: the store is written out. */
    static void runDeferredStop() {
        // Flushing on stop means values saved during play are written out while the game is in the
        // background.
        AppPreferences.instance.flush();
    }

    static void runDeferredRelease() {
        // The ads are torn down before the store is flushed, so anything they store while closing
        // is written in the same flush.
        AdManagerImpl ads = IvySdk.getInstance().getAdsManager();
        if (ads != null) ads.onDestroy();
        AppPreferences.instance.flush();
    }

    static void runDeferredReset() {
        // Delegates to IvySdk without touching the store here.
        IvySdk.getInstance().resetConfig();
    }

    /** Remote data older than an hour is requested again; the sections then run again. */
    static void runDeferredCheck() {
        // The default 0 stands for no recorded load, and the check below needs last > 0, so
        // nothing is requested until a load time has been stored.
        long last = AppPreferences.instance.getLong(LAST_REFRESH_TIME_KEY, 0L);
        // Example: last = 1,000,000 and now = 4,700,000 give 3,700,000 > 3,600,000, so a refresh
        // is requested; an age of exactly 3,600,000 is not enough. Wall-clock time is used, so a
        // clock set back gives a negative age and no refresh.
        if (last > 0 && System.currentTimeMillis() - last > REMOTE_REFRESH_INTERVAL_MS) {
            IvySdk.getInstance().refreshRemoteData();
        }
    }

    /** Notification permission granted: the local notifications are armed. */
    static void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The null checks sit in the loop condition, so a null array gives no iterations, and
        // unequal lengths stop at the shorter one.
        for (int i = 0; permissions != null && grantResults != null && i < permissions.length && i < grantResults.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            AppLogger.info(TAG, "permission " + permissions[i] + ":" + granted);
            // The literal comes first, so a null entry in permissions cannot throw; every granted
            // notification entry calls startTasks again.
            if ("android.permission.POST_NOTIFICATIONS".equals(permissions[i]) && granted) {
                NotificationTaskManager.getInstance().startTasks(AppContext.get());
            }
        }
    }

    // ---- results for the game engine

    static void handleResult(int index, String target) {
        // Sent as "index:target", for example "2:home".
        Unity.sendMessage("onResult", index + ":" + target);
    }

    static void onPlacementResult(int code, String first, String second) {
        // The three result methods below differ only in the engine method they call; all build the
        // same JSON text.
        Unity.sendMessage("onPlacementResult", result(code, first, second));
    }

    static void onCallbackResult(int code, String first, String second) {
        Unity.sendMessage("onCallbackResult", result(code, first, second));
    }

    static void onWebResult(int code, String first, String second) {
        Unity.sendMessage("onWebResult", result(code, first, second));
    }

    /**
     * Public, so host code can send the same "value:text" form itself.
     */
    public static void notifyResult(int value, String text) {
        Unity.sendMessage("onNotify", value + ":" + text);
    }

    static void a(int index, String name) {
        Unity.sendMessage("onIndexResult", index + ":" + name);
    }

    static void i(int value, String text) {
        Unity.sendMessage("onValueResult", value + ":" + text);
    }

    /**
     * The text goes out unchanged; the caller picks the engine method.
     */
    static void sendMessage(String method, String text) {
        Unity.sendMessage(method, text);
    }

    private static String result(int code, String first, String second) {
        try {
            // org.json's put with a null value removes the key, so code 2, first "ok" and second
            // null give {"code":2,"first":"ok"}.
            return new JSONObject().put("code", code).put("first", first).put("second", second).toString();
        } catch (Exception e) {
            // Falls back to the bare code, e.g. "2", so the engine still gets a message.
            return String.valueOf(code);
        }
    }

    // ---- host callbacks

    public static void S(Callback callback, String result) {
        // A null callback is skipped without error; R below does the same for failures.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static void R(Callback callback, String errorMessage) {
        if (callback != null) {
            callback.onFailure(errorMessage);
        }
    }

    /** The SDK's user id, to the host's callback. */
    public static void X0(Callback callback) {
        // Goes through S, so a null callback is ignored here too.
        S(callback, IvySdk.getInstance().getUserId());
    }

    // ---- tracking, values, pages

    static void setProperty(String name, String value) {
        TrackManager.getInstance().setUserProperty(name, value);
    }

    /** An event with its parameters as JSON object text. */
    static void trackEvent(String name, String paramsJson) {
        // Null parameter text passes null instead of a map; every event is reported with type
        // "custom" and source "game".
        TrackManager.getInstance().report(name, "custom", "game", paramsJson == null ? null : AppUtil.jsonToMap(paramsJson));
    }

    static void X(String name, String type, String src) {
        // The fourth argument is passed as null.
        IvySdk.getInstance().trackEvent(name, type, src, null);
    }

    static void reportEvent(String name, String label, String category, String params) {
        TrackManager.getInstance().logEvent(name, label, category, params);
    }

    static void putValue(String key, String value) {
        AppPreferences.instance.putString(key, value);
    }

    /** The host's own user id, sent with the config requests from now on. */
    static void applyValue(String customUserId) {
        // Stored under its fixed key and written out with the next flush, not here.
        AppPreferences.instance.putString("_custom_user_id_", customUserId);
    }

    /** A page in the SDK's web screen. */
    static void handleMessage(String url) {
        // Without a current activity the page is not opened and nothing is logged.
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            // The web screen is addressed by class name text, so the compiler does not check that
            // it exists.
            activity.startActivity(new Intent().setClassName(activity, "com.norvomex.base.activities.WebViewActivity")
                    .putExtra("url", url));
        }
    }

    /** A page in the device's browser. */
    static void handleCommand(String url) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void z(String key, String value) {
        AbManager.getInstance().setOverride(key, value);
    }

    /** Translation of a text; the result goes to the engine. */
    public static void L(String srcLang, String dstLang, String text) {
        // Only the translation goes to the engine; the origin text the translator returns is
        // dropped.
        Translator.translate(srcLang, dstLang, text, (origin, translation) -> Unity.sendMessage("onTranslate", translation));
    }

    /** Drops the scheduled local notifications. */
    static void q0() {
        // Passes false along with the application context when clearing.
        NotificationTaskManager.getInstance().clearTasks(AppContext.get(), false);
    }

    /** Back to the launcher, the game staying alive. */
    static void w() {
        AppUtil.goToHomeScreen();
    }

    /** Play's in-app review over the current activity. */
    public static void requestReview() {
        com.norvomex.base.util.InAppReview.requestReview(AppContext.get());
    }

    static void z0() {
        AppPreferences.instance.flush();
    }

    /** The A/B values are requested again. */
    static void t() {
        IvySdk sdk = IvySdk.getInstance();
        // The engine receives the outcome as "true" or "false".
        AbManager.getInstance().loadAbConfig(sdk.getAppId(), sdk.isDebug(), ok -> Unity.sendMessage("onAbLoaded", String.valueOf(ok)));
    }

    static void b() {
        IvySdk.getInstance().clearRemoteData();
    }

    static void Q0() {
        IvySdk.getInstance().refreshRemoteData();
    }

    // ---- ads (AdManagerImpl)

    /** The job, once the ads section has set up the ads manager. */
    private static void ads(String call, Consumer<AdManagerImpl> job) {
        // accept runs the job synchronously in this call, so any exception it throws reaches the
        // caller.
        AdManagerImpl ads = IvySdk.getInstance().getAdsManager();
        if (ads != null) {
            job.accept(ads);
        } else {
            unavailable(call + " (no ads configured)");
        }
    }

    static void l(String placement) {
        // Every ad shown through here uses source "game" and an empty JSON object "{}" as its
        // extra data.
        ads("interstitial " + placement, a -> a.show(AdType.INTERSTITIAL, "game", placement, "{}"));
    }

    static void g(String placement) {
        ads("rewarded " + placement, a -> a.show(AdType.REWARDED, "game", placement, "{}"));
    }

    static void H(String placement) {
        ads("banner " + placement, a -> a.showBanner(30, "game", placement, "{}"));
    }

    static void B(String provider) {
        ads("pause ads " + provider, a -> a.pauseAds(provider));
    }

    static void h() {
        ads("load interstitial", a -> a.load(AdType.INTERSTITIAL));
    }

    static void F() {
        ads("load rewarded", a -> a.load(AdType.REWARDED));
    }

    static void h0() {
        ads("load banner", a -> a.load(AdType.BANNER));
    }

    // ---- games (GamesManager): sign-in, achievements, leaderboards, saves, documents

    /** The job, once the game services section has set up the bridge. */
    private static void games(String call, Consumer<GamesManager> job) {
        GamesManager games = IvySdk.getInstance().getGamesManager();
        if (games != null) {
            job.accept(games);
        } else {
            unavailable(call + " (no game services configured)");
        }
    }

    /** A document write without a caller's callback: its result is logged. */
    private static final ArchiveCallback LOGGED = new ArchiveCallback() {
        // LOGGED is the callback j passes, so a write without a caller's callback still leaves a
        // log line on success and on failure.
        public void onSuccess(String collection, String document, String data) {
            AppLogger.info(TAG, "document " + collection + "/" + document + " written");
        }

        public void onFailure(String collection, String document, String error) {
            AppLogger.warn(TAG, "document " + collection + "/" + document + " not written: " + error);
        }
    };

    /** Signs in to a channel: facebook, google or playgames. */
    public static void c0(String channel) {
        // An unknown channel name does nothing, and nothing is logged for it.
        games("login " + channel, g -> {
            if ("facebook".equals(channel)) {
                g.loginFacebook();
            } else if ("google".equals(channel)) {
                g.loginGoogle();
            } else if ("playgames".equals(channel)) {
                g.loginPlayGames();
            }
        });
    }

    public static void f(String channel) {
        games("logout " + channel, g -> {
            if ("facebook".equals(channel)) {
                g.logoutFacebook();
            } else if ("google".equals(channel)) {
                g.logoutGoogle();
            } else if ("playgames".equals(channel)) {
                g.logoutPlayGames();
            }
        });
    }

    /** The customer-support conversation. */
    public static void u0(String entrance) {
        // The null check comes first and short-circuits, so show is only called on an existing
        // service; a false return is logged the same as a missing one.
        if (IvySdk.getInstance().getCustomerService() == null || !IvySdk.getInstance().getCustomerService().show()) {
            unavailable("customer service " + entrance);
        }
    }

    static void A() {
        games("show achievements", GamesManager::showAchievements);
    }

    static void Y() {
        games("show leaderboards", GamesManager::showLeaderboards);
    }

    static void o0(String achievementId) {
        games("unlock achievement " + achievementId, g -> g.unlockAchievement(achievementId));
    }

    static void S0(String achievementId) {
        games("reveal achievement " + achievementId, g -> g.revealAchievement(achievementId));
    }

    static void p(String leaderboardId) {
        games("show leaderboard " + leaderboardId, g -> g.showLeaderboard(leaderboardId));
    }

    static void M(String key) {
        games("read archive " + key, g -> g.readPlayGamesArchive(key));
    }

    static void b1(String eventId) {
        games("load event " + eventId, g -> g.loadPlayGamesEvent(eventId));
    }

    static void f0() {
        games("load events", GamesManager::loadPlayGamesEvents);
    }

    static void G0() {
        games("firebase logout", GamesManager::logoutFirebase);
    }

    public static void l0(String leaderboardId, String score) {
        // The score is parsed only when a games manager exists; "1500" submits 1500, while
        // non-numeric text throws NumberFormatException out of this call.
        games("submit score " + leaderboardId, g -> g.submitScore(leaderboardId, Long.parseLong(score)));
    }

    /** The player's score and rank on a leaderboard, to the host's onLeaderBoardScore. */
    public static void loadLeaderboardScore(String leaderboardId) {
        games("load leaderboard score " + leaderboardId, g -> g.loadLeaderboardScore(leaderboardId));
    }

    /** The Play Games saved-games screen. */
    public static void showArchives() {
        games("show archives", GamesManager::showArchives);
    }

    public static void I0(String eventId, String amount) {
        // Integer.parseInt follows the same rule: "3" adds 3, and text that is not an int throws
        // out of this call.
        games("increment event " + eventId, g -> g.incrementEvent(eventId, Integer.parseInt(amount)));
    }

    public static void K(String achievementId, String steps) {
        // Steps are parsed like the event amount above, so "2" increments by 2.
        games("increment achievement " + achievementId, g -> g.incrementAchievement(achievementId, Integer.parseInt(steps)));
    }

    public static void Z0(String key, String value, String description) {
        games("write archive " + key, g -> g.writePlayGamesArchive(key, value, description));
    }

    public static void j(String collection, String document, String data) {
        // Posts with LOGGED, so the result is only logged and nothing returns to the caller.
        games("set document " + collection + "/" + document, g -> g.setDocument(collection, document, data, LOGGED));
    }

    /** Firebase sign-in with e-mail. */
    static void a0(String email, String password, LoginCallback callback) {
        games("firebase email login", g -> g.loginFirebaseWithEmail(email, password, callback));
    }

    public static void J(LoginCallback loginCallback) {
        games("firebase anonymous login", g -> g.loginFirebaseAnonymously(loginCallback));
    }

    public static void v(LoginCallback loginCallback) {
        games("firebase play games login", g -> g.FirebaseAuthWithPlayGames(loginCallback));
    }

    public static void n0(String channel, UnlinkCallback unlinkCallback) {
        games("firebase unlink " + channel, g -> g.unlinkFirebase(channel, unlinkCallback));
    }

    public static void g0(Object reloadCallback) {
        // The Object is cast inside the job, so a value that is not a ReloadCallback throws
        // ClassCastException, but only when a games manager exists.
        games("firebase reload", g -> g.reloadFirebaseUser((ReloadCallback) reloadCallback));
    }

    public static void p0(Object reloadCallback) {
        // Same as g0, with the same cast.
        g0(reloadCallback);
    }

    static void requestAsync(String collection, String document, String data, ArchiveCallback archiveCallback) {
        // requestAsync sets the document, fetchAsync merges and loadAsync updates, as their bodies
        // show.
        games("set document " + collection + "/" + document, g -> g.setDocument(collection, document, data, archiveCallback));
    }

    static void fetchAsync(String collection, String document, String data, ArchiveCallback archiveCallback) {
        games("merge document " + collection + "/" + document, g -> g.mergeDocument(collection, document, data, archiveCallback));
    }

    static void loadAsync(String collection, String document, String data, ArchiveCallback archiveCallback) {
        games("update document " + collection + "/" + document, g -> g.updateDocument(collection, document, data, archiveCallback));
    }

    public static void requestArchive(String collection, String document, ArchiveCallback archiveCallback) {
        games("read document " + collection + "/" + document, g -> g.readDocument(collection, document, archiveCallback));
    }

    public static void u(String collection, String document, Object archiveCallback) {
        // The cast runs only when the job runs, as in g0.
        games("listen document " + collection + "/" + document, g -> g.listenDocument(collection, document, (ArchiveCallback) archiveCallback));
    }

    /** A document's bytes, loaded and then handed to the request callback (as Base64 text, the callback's data being text). */
    static void I(String collection, String document, Object resultCallback) {
        // This cast runs before the manager check, so a wrong type throws even when no games
        // manager exists.
        ArchiveCallback callback = (ArchiveCallback) resultCallback;
        games("read document bytes " + collection + "/" + document, g -> g.loadDocumentBytes(collection, document, new ArchiveCallback() {
            public void onSuccess(String loaded, String id, String data) {
                // The loaded data argument is ignored; the bytes are fetched again by collection
                // and id, and NO_WRAP keeps the Base64 text on one line without line breaks.
                callback.onSuccess(loaded, id, android.util.Base64.encodeToString(g.getDocumentBytes(loaded, id), android.util.Base64.NO_WRAP));
            }

            public void onFailure(String loaded, String id, String error) {
                // Failures go on unchanged, with the collection and id as loaded.
                callback.onFailure(loaded, id, error);
            }
        }));
    }

    static void s(String collection, String document, byte[] data, Object resultCallback) {
        // The byte array is handed on as given, and the callback is cast only when a games manager
        // exists.
        games("set document bytes " + collection + "/" + document, g -> g.setDocumentBytes(collection, document, data, (ArchiveCallback) resultCallback));
    }
}
