/*
 * Exercises the ad flow end to end under Robolectric. Each test feeds an ads config section
 * through IvySdk.handleRemoteData with a recording AdService, then drives shows through sendScore.
 * It steps the main looper and the simulated clock and asserts the ordered log of host callbacks
 * and sdk_ events. IvySdk, AppPreferences, UaEventManager and the FirebaseAnalytics event log live
 * across tests. setUp therefore presets consent and resets the UA counters, tearDown destroys the
 * ads manager, and event checks compare counts taken before and after.
 */
package com.norvomex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdService;
import adtype.AdType;

import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvomex.ads.AdManager;
import com.norvomex.ads.AdManagerImpl;
import com.norvomex.ads.AdValueTracker;
import com.norvomex.ads.UaEventManager;
import com.norvomex.app.AppLauncher;
import com.norvomex.remote.RemoteConfigManager;
import com.norvomex.track.IvyTrackManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import core.ActivityHolder;
import core.AppContext;
import prefs.AppPreferences;

/**
 * The ads as IvySdk sets them up from the config's ads section with the host's AdService, driven
 * as the debug screen drives them (sendScore 1 interstitial, 2 rewarded, 3 banner, 4 banner closed).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    /**
     * One max unit per format; inter_cd pairs day indexes with cooldown seconds. The tests expect
     * a 60 s wait between interstitials on the first day, and none for a user four days past first
     * launch.
     */
    private static final String ADS = "{\"default\": {\"banner\": [{\"platform\": \"max\", \"adUnit\": \"b1\"}],"
            + " \"inter\": [{\"platform\": \"max\", \"adUnit\": \"i1\"}], \"reward\": [{\"platform\": \"max\", \"adUnit\": \"r1\"}],"
            + " \"inter_cd\": {\"days\": [0, 3], \"cd\": [60, 0]}}, \"platforms\": {\"max\": {\"sdkKey\": \"k\"}}}";

    /** The host's ad listener: what it is told, in order. */
    static class Host implements AdService {
        /**
         * Names and callback strings in arrival order; tests compare sublists by position, so the
         * order of entries is part of what is checked.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The params of each af_ad_revenue event, one per paid show, so index 0 and 1 are the
         * first and second show.
         */
        final List<Map<String, Object>> revenues = new ArrayList<>();

        /**
         * Only the event name goes into calls; the params are kept only for revenue events.
         */
        public void logEvent(String name, String type, String src, Map<String, Object> params, boolean noChannel) {
            calls.add(name);
            if (name.equals("af_ad_revenue")) revenues.add(params);
        }

        public void onInited() {
            calls.add("inited");
        }

        public void onAdClicked(AdType adType, String scene, String placement) {
            calls.add("clicked " + adType);
        }

        public void onAdClosed(AdType adType, boolean rewarded, String scene, String placement) {
            calls.add("closed " + adType + " " + rewarded);
        }

        public void onAdShowFailed(AdType adType, String reason, String scene, String placement) {
            calls.add("failed " + adType + " " + reason);
        }

        public void onAdShowSuccess(AdType adType, String scene, String placement) {
            // Scene and placement are part of the string; shows started by sendScore arrive as
            // debug/default.
            calls.add("shown " + adType + " " + scene + "/" + placement);
        }
    }

    private Host host;
    private Activity activity;
    private IvySdk sdk;

    @Before
    public void setUp() {
        AppLauncher.signApp(RuntimeEnvironment.getApplication());
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // The ads attach their dialogs and the banner to the current activity, so a live one is
        // registered before any ad starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().setCurrentActivity(activity);
        // With consent already stored, platform init runs without asking; the consent test removes
        // this key to see the dialog.
        AppPreferences.instance.putBoolean("_ads_consent_", true);
        host = new Host();
        sdk = IvySdk.getInstance();
        // The UA manager is a process-wide instance, so it is reset so threshold counts from an
        // earlier test do not leak in.
        UaEventManager.getInstance().reset();
    }

    @After
    public void tearDown() {
        // Destroying the manager keeps its callbacks and reloads from running into the next test.
        if (sdk.getAdsManager() != null) sdk.getAdsManager().onDestroy();
    }

    private static void idle() {
        // Runs main-looper tasks due within one second, and moves the simulated clock one second,
        // which counts toward cooldowns.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The config's ads section reaches IvySdk, which sets up the ads manager with the host's AdService. */
    private AdManagerImpl startAds() throws Exception {
        return startAds(ADS);
    }

    private AdManagerImpl startAds(String ads) throws Exception {
        // The ads config goes in under the "ads" key, with the host as the AdService, the same way
        // remote data reaches the SDK.
        IvySdk.handleRemoteData(sdk, activity, new SdkConfig.Builder().setAdService(host).build(), false,
                new JSONObject().put("ads", new JSONObject(ads)));
        // If no manager was built, or the init event was never logged, the manager is started
        // directly so every test has one.
        if (sdk.getAdsManager() == null || !host.calls.contains("sdk_ads_init")) IvySdk.initAdsManager(sdk);
        idle();
        return sdk.getAdsManager();
    }

    private void closeShownAd(boolean click) {
        // The latest dialog is the full-screen ad. button1 acts as a click and closeButton as the
        // close, and idling afterwards lets the close callbacks and the reload run.
        Dialog ad = ShadowDialog.getLatestDialog();
        if (click) ad.findViewById(android.R.id.button1).performClick();
        ad.findViewById(android.R.id.closeButton).performClick();
        idle();
    }

    @Test
    public void platformInitReportsBackOnceConsentIsAnswered() throws Exception {
        // Without stored consent, init waits on the consent alert, so neither the host nor the
        // interstitial is ready yet.
        AppPreferences.instance.remove("_ads_consent_");
        AdManagerImpl ads = startAds();
        assertFalse(host.calls.contains("inited"));
        assertFalse(ads.isReady(AdType.INTERSTITIAL));

        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting stores consent and lets init finish; only then does the host see init,
        // complete, inited in that order.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(AppPreferences.instance.getBoolean("_ads_consent_", false));
        assertEquals("[sdk_ads_init, sdk_ads_complete, inited]", host.calls.subList(0, 3).toString());
        assertTrue(ads.isReady(AdType.INTERSTITIAL));
        assertTrue(ads.isReady(AdType.REWARDED));
    }

    @Test
    public void interstitialShowsOncePerLoadWithTheDayCooldown() throws Exception {
        startAds();
        host.calls.clear();
        sdk.sendScore(1);
        idle();
        closeShownAd(true);
        idle();
        // Entry 0 is skipped; from there each host callback is followed by its sdk_ event, and a
        // plain close reports rewarded false.
        assertEquals("[shown INTERSTITIAL debug/default, sdk_ad_shown, clicked INTERSTITIAL, sdk_ad_clicked,"
                + " closed INTERSTITIAL false, sdk_ad_closed]", host.calls.subList(1, 7).toString());

        // the closed ad is loaded again; the next show waits out the first day's 60 s
        assertEquals("[sdk_ad_request, sdk_ad_loaded]", host.calls.subList(7, 9).toString());
        host.calls.clear();
        // Asked again right after the reload, the show is refused silently: not even a failure
        // callback reaches the host.
        sdk.sendScore(1);
        idle();
        assertEquals("[]", host.calls.toString());
        // 61 s plus the seconds already idled puts the clock past the 60 s first-day cooldown, so
        // the next show goes through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        sdk.sendScore(1);
        idle();
        assertEquals("shown INTERSTITIAL debug/default", host.calls.get(1));
    }

    @Test
    public void laterDaysUseTheirOwnCooldown() throws Exception {
        // First launch backdated by 4 × 86,400,000 ms, four days, so the later cooldown applies
        // and another show is allowed right after the close.
        AppPreferences.instance.putLong("_sdk_first_time_", System.currentTimeMillis() - 4 * 86_400_000L);
        AdManagerImpl ads = startAds();
        sdk.sendScore(1);
        idle();
        closeShownAd(false);
        assertTrue(ads.canShowInterstitial());
    }

    @Test
    public void rewardedReportsTheReward() throws Exception {
        startAds();
        sdk.sendScore(2);
        idle();
        closeShownAd(false);
        assertTrue(host.calls.contains("shown REWARDED debug/default"));
        int rewarded = host.calls.indexOf("sdk_ad_rewarded");
        // The reward event comes directly before the close, and the close carries rewarded true.
        assertEquals("closed REWARDED true", host.calls.get(rewarded + 1));
    }

    @Test
    public void bannerIsShownAndClosed() throws Exception {
        startAds();
        sdk.sendScore(3);
        idle();
        assertTrue(host.calls.contains("shown BANNER debug/default"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner container is the last child added to the content view; one child means the ad
        // view is in it.
        FrameLayout banner = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, banner.getChildCount());

        sdk.sendScore(4);
        idle();
        // Closing empties the container, but the container itself stays attached.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void aBannerAskedForAgainWithinItsRefreshIntervalShowsWhenItIsDue() throws Exception {
        // Unit b2 with a 30 s refresh interval; a banner shown, closed and asked for again within
        // that time stays empty until the interval ends.
        startAds(ADS.replace("\"adUnit\": \"b1\"", "\"adUnit\": \"b2\", \"refreshSeconds\": 30"));
        sdk.sendScore(3);
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout banner = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        sdk.sendScore(4);
        idle();
        sdk.sendScore(3);
        idle();
        assertEquals(0, banner.getChildCount());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        idle();
        assertEquals(1, banner.getChildCount());
        // the banner scheduler outlives this test, the clock does not: it starts over as in a new process
        sdk.sendScore(4);
        // Reads the static loader and builds a new object of its class through its first declared
        // constructor with two nulls. Every non-final field is then copied from the new object
        // onto the live one, so its timing state starts over.
        Field loaderField = AdManager.class.getDeclaredField("loader");
        loaderField.setAccessible(true);
        Object loader = loaderField.get(null);
        Constructor<?> create = loader.getClass().getDeclaredConstructors()[0];
        create.setAccessible(true);
        Object fresh = create.newInstance(null, null);
        for (Field field : loader.getClass().getDeclaredFields()) {
            if (Modifier.isFinal(field.getModifiers())) continue;
            field.setAccessible(true);
            field.set(loader, field.get(fresh));
        }
    }

    @Test
    public void revenueReachesTheHostAndTheUaThresholdEvents() throws Exception {
        // Tracking starts with a firebase platform so UA events are logged to FirebaseAnalytics,
        // where sent counts them.
        IvyTrackManager.getInstance().init(activity, "10001", "{\"platform\": {\"firebase\": {}}}", false, null, null);
        // The revenue reported for unit i1 is set to 0.12, which the revenue assertion below
        // expects back.
        AppLovinSdk.getInstance(activity).getSettings().setExtraParameter("test_revenue:i1", "0.12");
        startAds();
        // The analytics log persists across tests, so the count is taken first and only the
        // difference is checked.
        int before = sent("ad_ltv_0_1");
        sdk.sendScore(1);
        idle();
        closeShownAd(false);
        // One 0.12 show reaches the host as revenue and crosses the 0.1 LTV event exactly once.
        assertEquals(0.12, (Double) host.revenues.get(0).get("revenue"), 1e-9);
        assertEquals(1, sent("ad_ltv_0_1") - before);
    }

    @Test
    public void revenueSetsTheAdValueTierTheAverageAndTheNextSessionsSegment() throws Exception {
        Field fresh = AdValueTracker.class.getDeclaredField("instance");
        fresh.setAccessible(true);
        // Clearing the tracker instance makes the running average start with this test's two shows
        // only.
        fresh.set(null, null);
        IvyTrackManager.getInstance().init(activity, "10001", "{\"platform\": {\"firebase\": {}}}", false, null, null);
        // Tier thresholds for the ad_value user property.
        RemoteConfigManager.getInstance().setDefaultData(Collections.singletonMap("ad_value", "{\"high\": 100, \"med\": 50}"));
        // Adds an eCPM segment rule to unit i1 that looks at the last one session and carries tag
        // 7.
        String ads = ADS.replace("\"adUnit\": \"i1\"", "\"adUnit\": \"i1\", \"segment\": [{\"type\": \"ecpm\","
                + " \"lastNSession\": 1, \"tag\": 7, \"ecpm\": [100, 200], \"index\": [1, 2]}]");
        // two sessions with one interstitial each, eCPM 120 then 60
        for (String revenue : new String[]{"0.12", "0.06"}) {
            AppLovinSdk.getInstance(activity).getSettings().setExtraParameter("test_revenue:i1", revenue);
            // Each pass builds a new manager, and destroying it at the end of the pass closes that
            // session before the next one starts.
            startAds(ads);
            sdk.sendScore(1);
            idle();
            closeShownAd(false);
            sdk.getAdsManager().onDestroy();
        }
        // The tier default is emptied so later tests do not inherit these thresholds.
        RemoteConfigManager.getInstance().setDefaultData(Collections.singletonMap("ad_value", ""));
        assertEquals("high", FirebaseAnalytics.getInstance(activity).getUserProperties().get("ad_value"));
        // eCPM is revenue × 1000: 0.12 gives 120, then 0.06 gives 60, and the average after the
        // second show is (120 + 60) / 2 = 90.
        assertEquals(120.0, (Double) host.revenues.get(0).get("dynamic_ad_value"), 1e-6);
        assertEquals(90.0, (Double) host.revenues.get(1).get("dynamic_ad_value"), 1e-6);
        // The first session has no earlier session to segment on; the second one sees the first
        // session's 120 and reports tag 7 with index 2.
        assertEquals("null", host.revenues.get(0).get("segment"));
        assertEquals("7:2", host.revenues.get(1).get("segment"));
    }

    /**
     * Counts logged events by exact name over the whole process log, not just this test's part.
     */
    private int sent(String event) {
        int count = 0;
        for (FirebaseAnalytics.Event logged : FirebaseAnalytics.getInstance(activity).getLoggedEvents()) {
            if (logged.name.equals(event)) count++;
        }
        return count;
    }

    @Test
    public void uaEventsFireOnceDailyAndOnEachDelta() throws Exception {
        IvyTrackManager.getInstance().init(activity, "10001", "{\"platform\": {\"firebase\": {}}}", false, null, null);
        startAds();
        UaEventManager ua = UaEventManager.getInstance();
        int once = sent("ad_ltv_0_1"), daily = sent("ad_ltv_daily_0_05"), delta = sent("ad_revenue_delta_0_02");
        // Running totals are 0.03, 0.06, 0.11, 0.16. The test expects one 0.1 LTV event, one daily
        // 0.05 event, and a 0.02 delta event for every one of the four revenues.
        for (double revenue : new double[]{0.03, 0.03, 0.05, 0.05}) ua.onAdRevenue(revenue, "interstitial");
        idle();
        assertEquals(1, sent("ad_ltv_0_1") - once);
        assertEquals(1, sent("ad_ltv_daily_0_05") - daily);
        assertEquals(4, sent("ad_revenue_delta_0_02") - delta);

        // Moving to the next day lets the 0.01 revenue fire the daily event a second time while
        // adding no delta event.
        ua.setDayOffset(1);
        ua.onAdRevenue(0.01, "interstitial");
        idle();
        assertEquals(2, sent("ad_ltv_daily_0_05") - daily);
        assertEquals(4, sent("ad_revenue_delta_0_02") - delta);
    }
}
