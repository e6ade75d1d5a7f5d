/*
 * Wires the host activity into the SDK in a fixed order: onCreate puts a splash over the content
 * view, builds one SdkConfig whose listeners only write to the log, then hands the activity and
 * config to AndroidSdk.onCreate. The splash comes off when the remote-config listener fires, so
 * its lifetime depends on the SDK's sync. Each later lifecycle step, activity result and
 * permission result is forwarded to the AndroidSdk method of the same name.
 */
package com.norvomex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.android.client.AndroidSdk;
import com.android.client.INotificationEvent;
import com.android.client.IRemoteConfigSyncListener;
import com.android.client.SplashImageLoader;
import com.norvomex.base.billing.StoreCallbacks;
import com.norvomex.core.SdkConfig;

import ads.AdService;
import adtype.AdType;
import oa.GamesEventListener;
import qa.GameServices;

import java.util.Map;

/**
 * The host game's part, as short as it gets: shows its splash until the SDK hands over the remote
 * config, builds the SDK's config with listeners that log what they receive, hands itself and the
 * config to the SDK, and forwards its lifecycle.
 */
public class MainActivity extends Activity {
    /**
     * Every listener below logs under this one tag, so filtering on it shows each callback the SDK
     * delivers.
     */
    static final String TAG = "Host";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same root is used to add the splash and, from the remote-config listener, to remove
        // it; the lambda captures it, so it must stay effectively final.
        ViewGroup root = findViewById(android.R.id.content);
        // Added before the SDK is started, so it covers the screen while the config is fetched;
        // nothing else in this class removes it if no config ever syncs.
        SplashImageLoader.loadAndAddSplash(this, "splash", root);
        // All listeners have to be on the builder before build(), because the built config is what
        // AndroidSdk.onCreate receives at the end of this method.
        SdkConfig config = new SdkConfig.Builder()
                .setAdService(new AdService() {
                    // Only name and params reach the log; type, src and noChannel are ignored.
                    public void logEvent(String name, String type, String src, Map<String, Object> params, boolean noChannel) {
                        Log.i(TAG, "ad event " + name + " " + params);
                    }

                    public void onInited() {
                        Log.i(TAG, "ads ready");
                    }

                    public void onAdClicked(AdType adType, String scene, String placement) {
                        Log.i(TAG, "ad clicked " + adType + " " + placement);
                    }

                    // rewarded is only logged here; no reward is granted in this class.
                    public void onAdClosed(AdType adType, boolean rewarded, String scene, String placement) {
                        Log.i(TAG, "ad closed " + adType + " rewarded:" + rewarded);
                    }

                    public void onAdShowFailed(AdType adType, String reason, String scene, String placement) {
                        Log.i(TAG, "ad show failed " + adType + " " + reason);
                    }

                    public void onAdShowSuccess(AdType adType, String scene, String placement) {
                        Log.i(TAG, "ad shown " + adType + " " + placement);
                    }
                })
                .setGameServices(new GameServices() {
                    public void onLoginResult(String channel, boolean ok, String userId, String msg) {
                        Log.i(TAG, "login " + channel + " ok:" + ok + " user:" + userId + " " + msg);
                    }

                    public void onLogout(String channel) {
                        Log.i(TAG, "logout " + channel);
                    }

                    public void onPlatformsInitialized() {
                        Log.i(TAG, "game services ready");
                    }
                })
                .setPaymentListener(new GamesEventListener() {
                    public void onReadArchive(String key, String data) {
                        Log.i(TAG, "save read " + key + ": " + data);
                    }

                    public void onWriteArchive(String key, String value, boolean ok) {
                        Log.i(TAG, "save written " + key + " ok:" + ok);
                    }

                    public void onLoadEvents(String json) {
                        Log.i(TAG, "events " + json);
                    }

                    public void onLeaderBoardScore(String leaderboardId, String score, String rank) {
                        Log.i(TAG, "leaderboard " + leaderboardId + " score " + score + " rank " + rank);
                    }
                })
                .setBillingClient(new StoreCallbacks() {
                    public void onStoreInitialized(boolean ok) {
                        Log.i(TAG, "store ready:" + ok);
                    }

                    public void onShippingResult(String id, boolean result) {
                        Log.i(TAG, "shipping " + id + ":" + result);
                    }

                    // The state is logged as a raw int, and id and receipt are left out of the
                    // log.
                    public void payResult(int billId, int state, String id, String msg, String receipt) {
                        Log.i(TAG, "pay result bill " + billId + " state " + state + " " + msg);
                    }
                })
                .setNotificationListener(new INotificationEvent() {
                    public void onNotificationEvent(String event, String data) {
                        Log.i(TAG, "notification " + event + ": " + data);
                    }
                })
                .setRemoteConfigListener(new IRemoteConfigSyncListener() {
                    public void onRemoteConfigSynced(String remoteConfig) {
                        Log.i(TAG, "remote config " + remoteConfig);
                        // If this listener fires more than once, removeSplash runs again on the
                        // same root.
                        SplashImageLoader.removeSplash(root);
                    }
                })
                .build();
        // Runs last in onCreate, after the splash is in place and the config is complete.
        AndroidSdk.onCreate(this, config);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and resume tell the SDK after the framework step has run.
        AndroidSdk.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndroidSdk.onResume(this);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy tell the SDK before the framework step runs, the reverse of
        // start and resume.
        AndroidSdk.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        AndroidSdk.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AndroidSdk.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded unchanged after the framework's handling, whatever the request code.
        AndroidSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded unchanged after the framework's handling, whatever the request code.
        AndroidSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
