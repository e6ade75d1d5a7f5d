/*
 * Exposes up to five optional game services (Play Games, Google sign-in, Firebase auth, Facebook
 * and Firestore) through the GamesBridge interface, all built from one JSON config. init stores
 * the two listeners and hands the config to a background thread. There createPlatforms builds each
 * configured service and posts its setup to the main thread, then posts onPlatformsInitialized
 * after those setups. Each bridge method reads the matching volatile field and either forwards the
 * call or answers with a default value, a warning log, or a "not_initialized" callback. The
 * Firebase login methods chain a provider sign-in into a Firebase link, and Firebase gets
 * suppliers for the other providers' tokens.
 */
package com.norvomex.games;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.util.AppUtil;
import com.norvomex.facebook.FacebookAuth;
import com.norvomex.firebase.FBAuth;
import com.norvomex.firebase.FirestoreImpl;
import com.norvomex.playgames.GoogleAuth;
import com.norvomex.playgames.PlayGamesAuth;

import common.AppLogger;
import ja.GoogleLoginCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import oa.GamesBridge;
import oa.GamesEventListener;

import pa.ArchiveApi;
import archive.ArchiveCallback;
import pa.FirestoreApi;

import qa.AuthPlatform;
import qa.FacebookAuthApi;
import qa.FirebaseAuthApi;
import qa.GameServices;
import auth.LoginCallback;
import qa.PlayGamesAuthApi;
import qa.ReloadCallback;
import qa.UnlinkCallback;

public class GamesManager implements GamesBridge {
    /**
     * Log tag passed to every AppLogger call in this class.
     */
    public static final String TAG="games";
    /**
     * init submits createPlatforms here, so JSON parsing and reflective construction happen off
     * the caller's thread.
     */
    private final ExecutorService executor= Executors.newCachedThreadPool();
    /**
     * These fields are written on the executor thread in createPlatforms, and playGamesAuth can
     * also be cleared on the main thread, but they are read from whatever thread calls the bridge
     * methods, hence volatile. Null means one of four things: init has not finished, the config
     * key was absent, construction failed, or Play Services was unavailable.
     */
    private volatile AuthPlatform googleAuth;
    private volatile PlayGamesAuthApi playGamesAuth;
    private volatile FacebookAuthApi facebookAuth;
    private volatile FirebaseAuthApi firebaseAuth;
    private volatile FirestoreApi firestore;
    /**
     * Set by init and used by loginGoogle, loginFacebook and loginPlayGames to report results
     * without a null check, so init must run before those methods.
     */
    private GameServices loginListener;
    /**
     * Receives fallback results from the Play Games archive and event methods when Play Games is
     * absent; those call sites null-check it.
     */
    private GamesEventListener eventListener;
    /**
     * Runs on the executor thread. Each of the keys "playGames", "google+", "firebase", "facebook"
     * and "firestore" is used only if it holds a JSON object. A key whose value is some other type
     * makes optJSONObject return null, and that platform is skipped without a log. Each platform
     * has its own try block, so one failed construction is logged and the others are still built.
     */
    private void createPlatforms(String config, String userId, boolean isDebug, final GameServices loginListener, final GamesEventListener eventListener) {
        try {
            // If config is not valid JSON, this constructor throws. The outer catch logs the
            // error, no platform is built, and the finally block still reports initialisation.
            JSONObject configObject=new JSONObject(config);
            if(configObject.has("playGames")){
                final JSONObject playGamesObject=configObject.optJSONObject("playGames");
                if(playGamesObject!=null){
                    try {
                        // The field becomes non-null here on the executor thread, but its init
                        // runs later on the main thread. A bridge call made in between reaches an
                        // instance whose init has not run yet. onPlatformsInitialized marks the
                        // end of that window.
                        this.playGamesAuth=PlayGamesAuth.class.getDeclaredConstructor().newInstance();
                        if(this.playGamesAuth ==null){
                            throw new Exception("unable create play game impl");
                        }
                        // Setup is posted to the main thread. The runnable captures the
                        // per-platform JSON object and the method's parameters, which are
                        // effectively final, so it needs no further access to config.
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                               //play_game 初始化和设置监听器
                                loginBindPlayGames(userId,playGamesObject,isDebug,loginListener,eventListener);
                            }
                        });
                    }
                    catch (Exception err){
                        AppLogger.logError(TAG,"create play-game impl failed:"+err.getMessage());
                    }
                }
            }
            // Same pattern for Google sign-in: construction happens here, and loginGoogleImpl on
            // the main thread only passes the config and listener to init. No sign-in starts at
            // this point.
            if(configObject.has("google+")){
                final JSONObject googleObject=configObject.optJSONObject("google+");
                if(googleObject!=null){
                    try {
                        this.googleAuth=GoogleAuth.class.getDeclaredConstructor().newInstance();
                        if(this.googleAuth==null){
                            throw new Exception("unable create google+ impl");
                        }
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                               loginGoogleImpl(userId,googleObject,isDebug,loginListener);
                            }
                        });
                    }
                    catch (Exception err){
                        AppLogger.logError(TAG,"create google+ impl failed:"+err.getMessage());
                    }
                }
            }
            // initFirebase gives Firebase method references rather than token values. The other
            // platforms may be built before or after this one, and the order has no effect,
            // because each supplier reads its field only when it is called.
            if(configObject.has("firebase")){
                final JSONObject firebaseObject=configObject.optJSONObject("firebase");
                if(firebaseObject!=null){
                    try {
                        this.firebaseAuth=FBAuth.class.getDeclaredConstructor().newInstance();
                        if(this.firebaseAuth==null){
                            throw new Exception("unable create firebase impl");
                        }
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                initFirebase(firebaseObject,isDebug);
                            }
                        });
                    }
                    catch (Exception err){
                        AppLogger.logError(TAG,"create firebase impl failed:"+err.getMessage());
                    }
                }
            }
            // Facebook follows the same pattern; loginFacebookImpl calls initialize on the main
            // thread without starting a login.
            if(configObject.has("facebook")){
                final JSONObject facebookObject=configObject.optJSONObject("facebook");
                if(facebookObject!=null){
                    try {
                        this.facebookAuth=FacebookAuth.class.getDeclaredConstructor().newInstance();
                        if(this.facebookAuth==null){
                            throw new Exception("unable create facebook impl");
                        }
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                loginFacebookImpl(userId,facebookObject,isDebug,loginListener);
                            }
                        });
                    }
                    catch (Exception err){
                        AppLogger.logError(TAG,"create facebook impl failed:"+err.getMessage());
                    }
                }
            }
            if(configObject.has("firestore")){
                final JSONObject firestoreObject=configObject.optJSONObject("firestore");
                if(firestoreObject!=null){
                    try {
                        // Declared as FirestoreApi, but the document methods read this field
                        // through the ArchiveApi type, which this field's type must therefore be
                        // assignable to.
                        this.firestore=FirestoreImpl.class.getDeclaredConstructor().newInstance();
                        if(this.firestore==null){
                            throw new Exception("unable create firestore impl");
                        }
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                applyFirestoreConfig(firestoreObject,isDebug);
                            }
                        });
                    }
                    catch (Exception err){
                        AppLogger.logError(TAG,"create firestore impl failed:"+err.getMessage());
                    }

                }
            }
        }
        catch (Exception err){
            // Catches a config that fails to parse. Exceptions from building individual platforms
            // are caught in their own blocks above and do not reach here.
            AppLogger.logError(TAG,"parse games config err:"+err.getMessage());
        }
        finally {
            // Runs whether or not parsing succeeded, so a listener always hears about
            // initialisation, even with an empty or broken config.
            AppLogger.logInfo(TAG,"platforms initialized");
            // Posted after every platform's setup task on the same main-thread handler, so it runs
            // after all of them. The lambda calls the loginListener parameter directly, so that
            // parameter must not be null.
            postToMain(() -> loginListener.onPlatformsInitialized());
        }
    }
    /**
     * Runs on the main thread as the Play Games setup task. Every Play Games method copies the
     * field into a local before checking it, so the null check and the call see the same object
     * even if this method clears the field on another thread.
     */
    void loginBindPlayGames(String userId,JSONObject payload,boolean isDebug,final GameServices listener,final GamesEventListener gamesEventListener){
        if(this.playGamesAuth.isPlayServicesAvailable()) {
            this.playGamesAuth.init(userId,payload,isDebug,listener);
            this.playGamesAuth.setCallback(gamesEventListener);
        }
        else{
            // Clearing the field when Play Services is missing sends every later Play Games call
            // into its not-initialized fallback instead of into an unusable instance.
            this.playGamesAuth =null;
            AppLogger.logError(TAG,"create play-game impl failed: api not available");
        }
    }
    private void loginGoogleImpl(String userId,JSONObject payload,boolean isDebug,final GameServices listener){
        this.googleAuth.init(userId,payload,isDebug,listener);
    }
    private void loginFacebookImpl(String userId,JSONObject payload,boolean isDebug,final GameServices listener){
        this.facebookAuth.initialize(userId,payload,isDebug,listener);
    }
    /**
     * Created lazily on the first post and bound to the main looper, so posted tasks run on the
     * main thread whichever thread posts them.
     */
    private Handler mainHandler=null;
    private void postToMain(Runnable task){
        if(this.mainHandler==null){
            this.mainHandler=new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }
    /**
     * Returns the Play Games server auth code, or null when Play Games was never built or was
     * cleared. initFirebase passes this method to Firebase as a supplier.
     */
    public String getPlayGamesAuthCode(){
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            return playGames.getServerAuthCode();
        }
        return null;
    }
    /**
     * Used only as a token supplier for Firebase in initFirebase; returns null when Facebook is
     * absent.
     */
    private String getFacebookToken(){
        if(this.facebookAuth!=null){
            return this.facebookAuth.getAccessToken();
        }
        return null;
    }
    /**
     * Used only as a token supplier for Firebase in initFirebase; returns null when Google sign-in
     * is absent.
     */
    private String getGoogleToken() {
        if(this.googleAuth!=null){
            String token = this.googleAuth.getToken();
            return token;
        }
        return null;
    }
    //region  GamesBridge impl
    @Override
    public void FirebaseAuthWithPlayGames(final LoginCallback handler) {
        // Links Play Games to Firebase in one of three ways. If the player is signed in, it
        // refreshes the server auth code and bindPlayGamesAuthCode continues from there. If Play
        // Games exists but is signed out, it signs in and links on success. Otherwise it fails at
        // once. Each failure reports channel "firebase", false, "playgames" in the user-id slot,
        // and a reason. handler may be null.
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(isPlayGamesLoggedIn() && playGames!=null){
            TrackerManager.getInstance().trackText("Firebase_Auth","PlayGames已登陆，开始刷新auth code", LogLevel.NORMAL,"");
            // The refresh result arrives later through the lambda, and bindPlayGamesAuthCode
            // chooses between linking and failing.
            playGames.refreshServerAuthCode(isOk -> bindPlayGamesAuthCode(handler,isOk));
        }
        else if(playGames!=null){
            playGames.signIn(new LoginCallback() {
                @Override
                public void onLoginResult(String channel, boolean isOk, String userId, String message) {
                    if(isOk){
                        // firebaseAuth is read when sign-in completes rather than when the method
                        // was called, so a Firebase instance set in between is still used.
                        if(GamesManager.this.firebaseAuth!=null){
                            TrackerManager.getInstance().trackText("Firebase_Auth","PlayGames登陆成功，开始绑定PlayGames渠道",LogLevel.NORMAL,"");
                            GamesManager.this.firebaseAuth.linkPlayGames(handler,true);
                        }
                        else{
                            AppLogger.logError(TAG,"login with play games failed: firebase not_initialized");
                            TrackerManager.getInstance().trackText("Firebase_Auth","PlayGames登录成功，但Firebase服务未初始化，请检查配置",LogLevel.ERROR,"");
                            if(handler!=null){
                                handler.onLoginResult("firebase",false,"playgames","not_initialized");
                            }
                        }
                    }
                    else{
                        TrackerManager.getInstance().trackText("Firebase_Auth","PlayGames登录失败，结束绑定",LogLevel.ERROR,""+message);
                        AppLogger.logError(TAG,"login with playgames failed:not_initialized");
                        if(handler!=null){
                            // A failed sign-in reports the reason "fb_not_initialized", unlike the
                            // other branches. The provider's message goes only to the tracker.
                            handler.onLoginResult("firebase",false,"playgames","fb_not_initialized");
                        }
                    }
                }
            });
        }
        else{
            AppLogger.logError(TAG,"login with play games failed:not_initialized");
            TrackerManager.getInstance().trackText("Firebase_Auth","PlayGames登录失败，服务未初始化，请检查配置",LogLevel.ERROR,"");
            if(handler!=null){
                handler.onLoginResult("firebase",false,"playgames","not_initialized");
            }
        }
    }
    /**
     * Public callback target for the auth-code refresh. Both failure paths report
     * "not_initialized", including a failed refresh. On success it links with the same true flag
     * that the sign-in path passes.
     */
    public void bindPlayGamesAuthCode(LoginCallback handler,Boolean isOk){
        if(isOk){
            if(this.firebaseAuth!=null){
                TrackerManager.getInstance().trackText("Firebase_Auth","auth code成功，开始PlayGames绑定",LogLevel.NORMAL,"");
                this.firebaseAuth.linkPlayGames(handler,true);
            }
            else{
                TrackerManager.getInstance().trackText("Firebase_Auth","auth code刷新成功，但Firebase未初始化，请检查配置",LogLevel.ERROR,"");
                AppLogger.logError(TAG,"login with play games failed:not_initialized");
                if(handler!=null){
                    handler.onLoginResult("firebase",false,"playgames","not_initialized");
                }
            }
        }
        else{
            TrackerManager.getInstance().trackText("Firebase_Auth","auth code刷新失败，结束绑定",LogLevel.ERROR,"");
            AppLogger.logError(TAG,"login with play games failed:refresh_auth_code");
            if(handler!=null){
                handler.onLoginResult("firebase",false,"playgames","not_initialized");
            }
        }
    }
    /**
     * Answers false when Firebase is absent; otherwise the per-channel check is done by the
     * Firebase implementation.
     */
    @Override
    public boolean Authorized(String channel) {
        if(this.firebaseAuth!=null){
            return this.firebaseAuth.isAuthorized(channel);
        }
        AppLogger.logWarn(TAG,"firebase auth invalid to use");
        return false;
    }

    /**
     * Needs both a Google implementation and GMS availability as reported by AppUtil. The result
     * reaches loginListener tagged "google", whatever channel the implementation reports. Without
     * either requirement, it fails at once with a null user id and "not_initialized".
     */
    @Override
    public void loginGoogle() {
        if(this.googleAuth!=null && AppUtil.isGmsAvailable()){
            TrackerManager.getInstance().trackText("Google_Auth","开始登录Google",LogLevel.NORMAL,"");
            this.googleAuth.login(new LoginCallback() {
                @Override
                public void onLoginResult(String channel, boolean isOk, String userId, String message) {
                    GamesManager.this.loginListener.onLoginResult("google",isOk,userId,message);
                }
            });
        }
        else{
            TrackerManager.getInstance().trackText("Google_Auth","请求登录Google,平台未初始化，请检查配置",LogLevel.ERROR,"");
            this.loginListener.onLoginResult("google",false,null,"not_initialized");
        }
    }

    @Override
    public boolean isGoogleLoggedIn() {
        if(this.googleAuth!=null){
            return this.googleAuth.isLoggedInState();
        }
        AppLogger.logWarn(TAG,"get google login status failed: not initialized");
        return false;
    }

    /**
     * Not a bridge method. loginFirebaseWithGoogle calls it together with isGoogleLoggedIn to
     * decide whether an existing Google session can be linked directly.
     */
    public boolean isGoogleTokenValid() {
        if(this.googleAuth!=null){
            return this.googleAuth.isTokenValid();
        }
        AppLogger.logWarn(TAG,"get google login status failed: not initialized");
        return false;
    }

    @Override
    public void logoutGoogle() {
        if(this.googleAuth!=null){
            this.googleAuth.logout();
        }
        else{
            AppLogger.logWarn(TAG,"logout google failed: not initialized");
        }
    }

    /**
     * Like the other getters here, it answers with a harmless default when its platform is absent:
     * an empty string for ids, "{}" for user info, and "[]" for lists.
     */
    @Override
    public String getGoogleUserId() {
        if(this.googleAuth!=null){
            return this.googleAuth.getUserId();
        }
        return "";
    }

    @Override
    public String getGoogleUserInfo() {
        if(this.googleAuth!=null){
            return this.googleAuth.getUserInfoJson();
        }
        AppLogger.logWarn(TAG,"get google user info failed: not initialized");
        return "{}";
    }

    /**
     * Unlike the Google and Play Games logins, there is no GMS check. The result is relayed to
     * loginListener tagged "facebook".
     */
    @Override
    public void loginFacebook() {
        if(this.facebookAuth!=null){
            TrackerManager.getInstance().trackText("Facebook_Auth","开始登录Facebook",LogLevel.NORMAL,"");
            this.facebookAuth.login(new LoginCallback() {
                @Override
                public void onLoginResult(String channel, boolean isOk, String userId, String message) {
                    GamesManager.this.loginListener.onLoginResult("facebook",isOk,userId,message);
                }
            });
        }
        else{
            TrackerManager.getInstance().trackText("Facebook_Auth","请求登录Facebook,平台未初始化，请检查配置",LogLevel.ERROR,"");
            AppLogger.logWarn(TAG,"facebook auth not initialized");
            this.loginListener.onLoginResult("facebook",false,null,"not_initialized");
        }
    }

    /**
     * Reports whether the Facebook access token is valid. loginFirebaseWithFacebook uses this to
     * decide between linking directly and logging in first.
     */
    @Override
    public boolean Activate() {
        if(facebookAuth!=null){
            return facebookAuth.isAccessTokenValid();
        }
        AppLogger.logWarn(TAG,"facebook auth invalid to use");
        return false;
    }

    @Override
    public String getFacebookUserId() {
        if(facebookAuth!=null){
            return facebookAuth.getUserId();
        }
        return "";
    }

    @Override
    public String getFacebookFriends() {
        if(facebookAuth!=null){
            return facebookAuth.getFriendsJson();
        }
        AppLogger.logWarn(TAG,"facebook auth invalid to use");
        return "[]";
    }

    @Override
    public String getFacebookUserInfo() {
        if(facebookAuth!=null){
            return facebookAuth.getUserInfoJson();
        }
        AppLogger.logWarn(TAG,"facebook auth invalid to use");
        return "{}";
    }

    @Override
    public void logoutFacebook() {
        if(facebookAuth!=null){
            facebookAuth.logout();
        }
        else{
            AppLogger.logWarn(TAG,"facebook auth invalid to use");
        }
    }

    /**
     * Answers false when Play Games is absent. FirebaseAuthWithPlayGames uses this to choose
     * between refreshing the auth code and signing in.
     */
    @Override
    public boolean isPlayGamesLoggedIn() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            return playGames.isLoggedIn();
        }
        AppLogger.logWarn(TAG,"play-games auth invalid to use");
        return false;
    }

    /**
     * Results are tagged "play_games" here, while the Firebase link flow uses "playgames" in its
     * failure reports.
     */
    @Override
    public void loginPlayGames() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null && AppUtil.isGmsAvailable()){
            TrackerManager.getInstance().trackText("PlayGames_Auth","请求登录PlayGames",LogLevel.NORMAL,"");
            playGames.signIn(new LoginCallback() {
                @Override
                public void onLoginResult(String channel, boolean isOk, String userId, String message) {
                    GamesManager.this.loginListener.onLoginResult("play_games",isOk,userId,message);
                }
            });
        }
        else{
            TrackerManager.getInstance().trackText("PlayGames_Auth","请求登录PlayGames,服务未初始化，请检查配置",LogLevel.ERROR,"");
            AppLogger.logWarn(TAG,"play-games not initialized");
            this.loginListener.onLoginResult("play_games",false,null,"not_initialized");
        }
    }

    @Override
    public void logoutPlayGames() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.signOut();
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    @Override
    public String getPlayGamesUserId() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            return playGames.getUserId();
        }
        return "";
    }

    @Override
    public String getPlayGamesUserInfo() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            return playGames.getPlayerInfo();
        }
        AppLogger.logWarn(TAG,"play-games auth invalid to use");
        return "{}";
    }

    @Override
    public void showAchievements() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.showAchievements();
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    @Override
    public void showLeaderboards() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.showLeaderboards();
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    /**
     * Answers true when Firebase is absent, unlike the other boolean queries in this class, which
     * default to false.
     */
    @Override
    public boolean isFirebaseAnonymous() {
        if(this.firebaseAuth!=null){
            return this.firebaseAuth.isAnonymous();
        }
        AppLogger.logWarn(TAG,"firebase auth invalid to use");
        return true;
    }

    /**
     * Mirrors the Play Games flow. With a valid Facebook token it links straight away. Otherwise
     * it logs in through Facebook and links on success, or fails at once if Facebook is absent.
     * Failures report "firebase", false, "facebook" and a reason, and handler may be null.
     */
    @Override
    public void loginFirebaseWithFacebook(final LoginCallback handler) {
        if(Activate()){
            if(firebaseAuth!=null){
                TrackerManager.getInstance().trackText("Firebase_Auth","Facebook已登陆，开始绑定Facebook渠道登录",LogLevel.NORMAL,"");
                firebaseAuth.linkFacebook(handler,true);
            }
            else{
                TrackerManager.getInstance().trackText("Firebase_Auth","Facebook已登录，Firebase未初始化，请检查配置",LogLevel.ERROR,"");
                AppLogger.logError(TAG,"login with facebook failed:not_initialized");
                if(handler!=null){
                    handler.onLoginResult("firebase",false,"facebook","not_initialized");
                }
            }
        }
        else{
            if(this.facebookAuth!=null){
                TrackerManager.getInstance().trackText("Firebase_Auth","开始登录facebook",LogLevel.NORMAL,"");
                this.facebookAuth.login(new LoginCallback() {
                    @Override
                    public void onLoginResult(String channel, boolean isOk, String userId, String message) {
                        if(isOk){
                            // firebaseAuth is read when the Facebook login returns, not when this
                            // method was called.
                            if(GamesManager.this.firebaseAuth!=null){
                                TrackerManager.getInstance().trackText("Firebase_Auth","Facebook登陆成功，开始绑定Facebook渠道",LogLevel.NORMAL,"");
                                GamesManager.this.firebaseAuth.linkFacebook(handler,true);
                            }
                            else{
                                TrackerManager.getInstance().trackText("Firebase_Auth","Facebook登录成功，但Firebase未初始化，结束绑定，请检查配置",LogLevel.ERROR,"");
                                AppLogger.logError(TAG,"login with facebook failed:not_initialized");
                                if(handler!=null){
                                    handler.onLoginResult("firebase",false,"facebook","not_initialized");
                                }
                            }
                        }
                        else{
                            TrackerManager.getInstance().trackText("Firebase_Auth","Facebook登录失败,结束绑定",LogLevel.ERROR,""+message);
                            AppLogger.logError(TAG,"login with facebook failed:not_initialized");
                            if(handler!=null){
                                handler.onLoginResult("firebase",false,"facebook","fb_not_initialized");
                            }
                        }
                    }
                });
            }
            else{
                TrackerManager.getInstance().trackText("Firebase_Auth","Facebook登录失败，服务未初始化，请检查配置",LogLevel.ERROR,"");
                AppLogger.logError(TAG,"login with facebook failed:not_initialized");
                if(handler!=null){
                    handler.onLoginResult("firebase",false,"facebook","not_initialized");
                }
            }
        }
    }

    /**
     * Returns the Firebase user id, or an empty string when Firebase is absent.
     */
    @Override
    public String getUserId() {
        if(this.firebaseAuth!=null){
            return this.firebaseAuth.getUserId();
        }
        return "";
    }

    @Override
    public void logoutFirebase() {
        if(this.firebaseAuth!=null){
            this.firebaseAuth.logout();
        }
        else{
            AppLogger.logWarn(TAG,"firebase auth invalid to use");
        }
    }

    @Override
    public String getFirebaseProviderInfo(String channel) {
        if(this.firebaseAuth!=null){
            return this.firebaseAuth.getProviderInfo(channel);
        }
        AppLogger.logWarn(TAG,"firebase auth invalid to use");
        return "{}";
    }

    /**
     * When Firebase is absent, handler is called without a null check, so callers must pass a
     * non-null handler.
     */
    @Override
    public void reloadFirebaseUser(ReloadCallback handler) {
        if(this.firebaseAuth!=null){
            this.firebaseAuth.reload(handler);
        }
        else{
            AppLogger.logWarn(TAG,"firebase auth invalid to use");
            handler.onReload(false,"not_initialized");
        }
    }

    /**
     * The tracker records the channel before delegating. Without Firebase, handler hears
     * onUnlinked with false and "not_initialized" if it is non-null.
     */
    @Override
    public void unlinkFirebase(String channel, UnlinkCallback handler) {
        if(this.firebaseAuth!=null){
            TrackerManager.getInstance().trackText("Firebase_Auth","开始解绑"+channel,LogLevel.NORMAL,"");
            this.firebaseAuth.unlink(channel,handler);
        }
        else{
            TrackerManager.getInstance().trackText("Firebase_Auth","解绑"+channel+"失败，Firebase服务未初始化",LogLevel.ERROR,"");
            AppLogger.logWarn(TAG,"firebase auth invalid to use");
            if(handler!=null){
                handler.onUnlinked(channel,false,"not_initialized");
            }
        }
    }
    @Override
    public boolean hasFirebaseProvider(String channel) {
        if(this.firebaseAuth!=null){
            return this.firebaseAuth.hasProvider(channel);
        }
        AppLogger.logWarn(TAG,"firebase auth invalid to use");
        return false;
    }


    /**
     * Links directly only when Google reports both a logged-in state and a valid token. Otherwise
     * it first clears the stored credentials, then logs in from the onFinished callback, so the
     * new login does not start from stale credentials. It links on success and fails immediately
     * if Google is absent.
     */
    @Override
    public void loginFirebaseWithGoogle(final LoginCallback callback) {
        if(isGoogleLoggedIn()&&isGoogleTokenValid()){
            if(firebaseAuth!=null){
                TrackerManager.getInstance().trackText("Firebase_Auth","Google已登陆，开始绑定Google渠道",LogLevel.NORMAL,"");
                firebaseAuth.linkGoogle(callback,true);
            }
            else{
                AppLogger.logError(TAG,"login with google failed:not_initialized");
                TrackerManager.getInstance().trackText("Firebase_Auth","Google已登录，Firebase未初始化，请检查配置",LogLevel.ERROR,"");
                if(callback!=null){
                    callback.onLoginResult("firebase",false,"google","not_initialized");
                }
            }
        }
        else{
            if(this.googleAuth!=null){
                TrackerManager.getInstance().trackText("Firebase_Auth","未登录Google，开始登录Google",LogLevel.NORMAL,"");
                this.googleAuth.clearCredentials(new GoogleLoginCallback() {
                    @Override
                    public void onFinished() {
                        // googleAuth is read again inside onFinished, at the time clearing
                        // completes.
                        GamesManager.this.googleAuth.login(new LoginCallback() {
                            @Override
                            public void onLoginResult(String channel, boolean isOk, String userId, String message) {
                                if(isOk){
                                    if(GamesManager.this.firebaseAuth!=null){
                                        TrackerManager.getInstance().trackText("Firebase_Auth","Google登陆成功，开始绑定Google渠道",LogLevel.NORMAL,"");
                                        GamesManager.this.firebaseAuth.linkGoogle(callback,true);
                                    }
                                    else{
                                        AppLogger.logError(TAG,"login with google failed:firebase not_initialized");
                                        TrackerManager.getInstance().trackText("Firebase_Auth","Google登录成功，但Firebase未初始化，结束绑定，请检查配置",LogLevel.ERROR,"");
                                        if(callback!=null){
                                            callback.onLoginResult("firebase",false,"google","fb_not_initialized");
                                        }
                                    }
                                }
                                else{
                                    TrackerManager.getInstance().trackText("Firebase_Auth","Google登录失败，结束绑定",LogLevel.ERROR,""+message);
                                    AppLogger.logError(TAG,"login with google failed:"+message);
                                    if(callback!=null){
                                        // The provider's message becomes the reason; string
                                        // concatenation turns a null message into "null".
                                        callback.onLoginResult("firebase",false,"google",""+message);
                                    }
                                }
                            }
                        });
                    }
                });
            }
            else{
                AppLogger.logError(TAG,"login with google failed:not_initialized");
                TrackerManager.getInstance().trackText("Firebase_Auth","Google登录失败，服务未初始化，请检查配置",LogLevel.ERROR,"");
                if(callback!=null){
                    callback.onLoginResult("firebase",false,"google","not_initialized");
                }
            }
        }
    }

    /**
     * Wraps the result so the caller always sees channel "firebase" with the implementation's user
     * id and message. Without Firebase, the failure puts "email" in the user-id slot.
     */
    @Override
    public void loginFirebaseWithEmail(String email, String password, final LoginCallback callback) {
        if(this.firebaseAuth!=null){
            TrackerManager.getInstance().trackText("Firebase_Auth","开始Email渠道登录",LogLevel.NORMAL,"");
            this.firebaseAuth.loginWithEmail(email,password,new LoginCallback() {
                @Override
                public void onLoginResult(String channel, boolean isOk, String userId, String message) {
                    if(callback!=null){
                        callback.onLoginResult("firebase",isOk,userId,message);
                    }
                }
            },true);
        }
        else{
            AppLogger.logError(TAG,"login with facebook failed:not_initialized");
            TrackerManager.getInstance().trackText("Firebase_Auth","Email登录失败，服务未初始化，请检查配置",LogLevel.ERROR,"");
            if(callback!=null){
                callback.onLoginResult("firebase",false,"email","not_initialized");
            }
        }
    }

    /**
     * Passes handler straight through. In the absent branch it is called without a null check, so
     * callers must pass a non-null handler.
     */
    @Override
    public void loginFirebaseAnonymously(LoginCallback handler) {
        if(this.firebaseAuth!=null){
            TrackerManager.getInstance().trackText("Firebase_Auth","开始匿名登录",LogLevel.NORMAL,"");
            this.firebaseAuth.loginAnonymously(handler);
        }
        else{
            TrackerManager.getInstance().trackText("Firebase_Auth","匿名登录失败,服务未初始化，请检查配置",LogLevel.ERROR,"");
            handler.onLoginResult("firebase", false, "anonymous", "not_initialized");
        }
    }

    /**
     * Forwards the key and JSON payload to recordEvent. When Play Games is absent, the failure is
     * only logged and tracked, with no callback.
     */
    @Override
    public void uploadPlayGamesData(String key, JSONObject data) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.recordEvent(key,data);
        }
        else{
            TrackerManager.getInstance().trackText("PlayGames","上传数据失败",LogLevel.ERROR,"PlayGames未初始化");
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    /**
     * When Play Games is absent, eventListener still hears onReadArchive for this key with an
     * empty value, so a caller waiting on the listener is not left hanging.
     */
    @Override
    public void readPlayGamesArchive(final String key) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.readArchive(key);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
            if(this.eventListener!=null){
                this.eventListener.onReadArchive(key,"");
            }
        }
    }

    /**
     * The parameters arrive as key, value, description, but writeArchive takes key, description,
     * value. The fallback reports the value back with FALSE.
     */
    @Override
    public void writePlayGamesArchive(String key, String value, String description) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.writeArchive(key,description,value);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
            if(this.eventListener!=null){
                this.eventListener.onWriteArchive(key,value,Boolean.FALSE);
            }
        }
    }

    /** The Play Games saved-games screen over the current activity. */
    public void showArchives() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.showArchives();
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    /**
     * Both event-loading methods fall back to onLoadEvents with an empty JSON array, so the
     * listener sees "no events" rather than nothing.
     */
    @Override
    public void loadPlayGamesEvents() {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.loadAllEvents();
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
            if(this.eventListener!=null){
                this.eventListener.onLoadEvents("[]");
            }
        }
    }

    @Override
    public void loadPlayGamesEvent(String key) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.loadEvents(key);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
            if(this.eventListener!=null){
                this.eventListener.onLoadEvents("[]");
            }
        }
    }

    /**
     * Forwards the leaderboard id and raw score. When Play Games is absent, the score is dropped
     * with only a log entry.
     */
    @Override
    public void submitScore(String leaderboardId, long score) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.submitLeaderboardScore(leaderboardId,score);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    /** The player's score and rank on a leaderboard, to the event listener's onLeaderBoardScore. */
    public void loadLeaderboardScore(String leaderboardId) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.loadLeaderboardScore(leaderboardId);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    /**
     * When Play Games is absent, the tracker records the achievement id so the lost unlock can be
     * seen.
     */
    @Override
    public void unlockAchievement(String achievementId) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.unlockAchievement(achievementId);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
            TrackerManager.getInstance().trackText("PlayGames","解锁成就失败，PlayGames未配置", LogLevel.ERROR, "achievementId="+achievementId);
        }
    }

    @Override
    public void incrementEvent(String eventId, int amount) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.incrementEvent(eventId,amount);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    /**
     * Forwards the step count unchanged. The fallback logs and tracks both the id and the step.
     */
    @Override
    public void incrementAchievement(String achievementId, int step) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.incrementAchievement(achievementId,step);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
            TrackerManager.getInstance().trackText("PlayGames","更新成就进度失败，PlayGames未配置", LogLevel.ERROR, "achievementId="+achievementId+";step="+step);
        }
    }

    /**
     * Calls a separate implementation method from incrementAchievement, with the same arguments
     * and fallback.
     */
    @Override
    public void setAchievementSteps(String achievementId, int step) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.setAchievementSteps(achievementId,step);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
            TrackerManager.getInstance().trackText("PlayGames","更新成就step失败，PlayGames未配置", LogLevel.ERROR, "achievementId="+achievementId+";step="+step);
        }
    }

    @Override
    public void showLeaderboard(String leaderboardId) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.showLeaderboard(leaderboardId);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    @Override
    public void revealAchievement(String achievementId) {
        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.revealAchievement(achievementId);
        }
        else{
            AppLogger.logWarn(TAG,"play-games auth invalid to use");
        }
    }

    /**
     * Forwards every activity result to both Facebook and Play Games, when present, and leaves it
     * to each to decide which request codes are its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(this.facebookAuth!=null){
            this.facebookAuth.onActivityResult(requestCode,resultCode,intent);
        }

        PlayGamesAuthApi playGames=this.playGamesAuth;
        if(playGames!=null){
            playGames.onActivityResult(requestCode,resultCode,intent);
        }
    }

    /**
     * Stores the listeners on the calling thread before submitting work, so login methods can
     * report "not_initialized" even before any platform exists. Calling init again submits another
     * createPlatforms pass, which replaces the platform fields.
     */
    public void init(String userId,String config,final GameServices loginListener ,final GamesEventListener eventListener,boolean debug) {
        this.loginListener =loginListener;
        this.eventListener=eventListener;
        this.executor.submit(new Runnable() {
            @Override
            public void run() {
                createPlatforms(config,userId,debug,loginListener,eventListener);
            }
        });
    }

    /**
     * Returns whatever the archive holds for the document, or an empty array when Firestore is
     * absent.
     */
    @Override
    public byte[] getDocumentBytes(String collection, String document) {
        ArchiveApi archive=this.firestore;
        if(archive!=null){
           return archive.takeBytes(collection,document);
        }
        AppLogger.logWarn(TAG,"archive invalid to use");
        return new byte[0];
    }

    /** Loads a document's bytes; once the callback hears success, getDocumentBytes holds them. */
    public void loadDocumentBytes(String collection, String document, ArchiveCallback callback) {
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.loadBytes(collection,document,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void readDocument(String collection, String document, ArchiveCallback callback) {
        // Like the other document methods, it calls onFailure with "not_initialized" when
        // Firestore is absent. The callback is not null-checked, so it must be non-null.
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.readData(collection,document,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void deleteDocument(String collection, String document, ArchiveCallback callback) {
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.deleteDocument(collection,document,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void listenDocument(String collection, String document, ArchiveCallback callback) {
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.listenSnapshot(collection,document,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void removeDocumentListener(String collection, String document, ArchiveCallback callback) {
        // Even removing a listener reports onFailure when Firestore is absent, so callers must
        // handle a failure from a removal.
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.removeDocumentListener(collection,document,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void createDocument(String collection, String document, ArchiveCallback callback) {
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.createDocument(collection,document,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void queryCollection(String collection, String query, ArchiveCallback callback) {
        // A query has no single document, so the fallback passes null as the document name to
        // onFailure.
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.queryData(collection,query,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,null,"not_initialized");
        }
    }

    @Override
    public void setDocument(String collection, String document, String data, ArchiveCallback callback) {
        // setDocument, updateDocument and mergeDocument take the same arguments and differ only in
        // which archive method receives the data string.
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.setData(collection,document,data,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void updateDocument(String collection, String document, String data, ArchiveCallback callback) {
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.updateData(collection,document,data,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void mergeDocument(String collection, String document, String data, ArchiveCallback callback) {
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.mergeData(collection,document,data,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }

    @Override
    public void setDocumentBytes(String collection, String document, byte[] data, ArchiveCallback callback) {
        // Forwards the byte array to setBytes. Reading the bytes back goes through
        // loadDocumentBytes and then getDocumentBytes.
        ArchiveApi archive=this.firestore;
        if(archive!=null){
            archive.setBytes(collection,document,data,callback);
        }
        else{
            AppLogger.logWarn(TAG,"archive invalid to use");
            callback.onFailure(collection,document,"not_initialized");
        }
    }
    //endregion
    //firebase/firestore
    private void applyFirestoreConfig(JSONObject config, boolean isDebug){
        // Runs on the main thread as the Firestore setup task, after createPlatforms has assigned
        // the field.
        this.firestore.initialize(config,isDebug);
    }
    // firebase receives suppliers for the tokens of the other platforms
    private void initFirebase(JSONObject config, boolean isDebug){
        // Each bound method reference reads its field when invoked. A supplier therefore returns
        // null for a platform that is absent or, for Play Games, was cleared after Firebase was
        // set up.
        this.firebaseAuth.init(config,isDebug,this::getPlayGamesAuthCode,this::getGoogleToken,this::getFacebookToken);
    }

}
