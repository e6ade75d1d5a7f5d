/*
 * Runs AdManagerImpl end to end in Robolectric with the packaged local config switched to the new
 * strategy. It then checks, from the logged analytics events, that the init gate allowed startup
 * and that the scheduler asked to load both rewarded and interstitial ads. Global state is set up
 * in order before setup: app signing, the application context, memory info and the loaded config.
 * An AdService stub turns each logged event into a short string of its name followed by either its
 * gate decision and reason or its action, ad type and reason.
 */
package com.norvomex.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.norvomex.app.AppLauncher;
import com.norvomex.remote.LocalConfigStore;
import com.norvomex.track.TrackManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.AdService;
import adtype.AdType;
import core.AppContext;
import remoteconfig.ConfigManager;

/** The "new" strategy group: AdManagerImpl starts the scheduler through BlastAlnoLixBridge. */
@RunWith(RobolectricTestRunner.class)
public class StrategyBridgeTest {
    /**
     * Filled by the AdService stub; the assertions search it by exact string.
     */
    final List<String> events = new ArrayList<>();

    @Test
    public void theGateLetsMaxInitAndTheSchedulerLoadsRewardedAndInterstitial() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppLauncher.signApp(context);
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // Robolectric reports no free memory at all, which the monitor takes as critical pressure.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 2048 << 20 is 2048 MiB in bytes. With a 256 MiB threshold and 4096 MiB in total, the
        // device reports plenty of free memory.
        memory.availMem = 2048L << 20;
        memory.threshold = 256L << 20;
        memory.totalMem = 4096L << 20;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        InputStream in = context.getAssets().open(LocalConfigStore.ASSET_NAME);
        JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        // The asset config is edited in memory, selecting the new strategy and a launch period of
        // 0 ms before ConfigManager loads it.
        config.getJSONObject("ads").put("strategy", "new").put("alnoLix", new JSONObject().put("launchPeriodMs", 0));
        ConfigManager.getInstance().load(config, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdManagerImpl manager = new AdManagerImpl();
        manager.setup(activity, TrackManager.getInstance(), null, new AdService() {
            public void logEvent(String name, String type, String src, Map<String, Object> params, boolean noChannel) {
                // Gate events carry gate_decision and are described by decision and reason. Every
                // other event is described by action, ad type and reason, each of which reads as
                // null when absent.
                Object detail = params.containsKey("gate_decision") ? params.get("gate_decision") + " " + params.get("gate_reason")
                        : params.get("action") + " " + params.get("ad_type") + " " + params.get("reason");
                events.add(name + " " + detail);
            }

            public void onInited() {}

            public void onAdClicked(AdType adType, String scene, String placement) {}

            public void onAdClosed(AdType adType, boolean rewarded, String scene, String placement) {}

            public void onAdShowFailed(AdType adType, String reason, String scene, String placement) {}

            public void onAdShowSuccess(AdType adType, String scene, String placement) {}
        }, false);
        // Lets queued startup work run so that the consent dialog exists before it is clicked.
        AppLauncher.settle(1000);
        // MAX starts once the consent question is answered.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives initialization and the first loads time to happen after consent.
        AppLauncher.settle(2000);

        // The event list is used as the failure message, so a miss shows everything that was
        // logged.
        assertTrue(events.toString(), events.contains("sdk_ads_init_gate ALLOW safe_window_confirmed"));
        assertTrue(events.toString(), events.contains("ad_strategy_scheduler_action LOAD REWARDED inventory_below_target"));
        assertTrue(events.toString(), events.contains("ad_strategy_scheduler_action LOAD INTERSTITIAL inventory_below_target"));
        // Both formats must be ready, not merely requested.
        assertTrue(manager.isReady(AdType.REWARDED) && manager.isReady(AdType.INTERSTITIAL));
    }
}
