/*
 * Robolectric tests that start tracking through IvyTrackManager.init with the CONFIG text. They
 * then check, in the logs the analytics classes keep (Firebase, Facebook, AppsFlyer, AppLovin,
 * TikTok, ThinkingData), which events, user properties and ids arrived. setUp resets the
 * TrackManager and ReframeUtil instances, empties the AppsFlyer outbox and gives the device a
 * validated network. Each test calls startTracking or startTrackingForConversions and idles the
 * main looper before asserting, because delivery is posted to it.
 */
package com.norvomex.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import cn.thinkingdata.analytics.TDAnalytics;

import com.appsflyer.AppsFlyerLib;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;
import com.norvomex.firebase.FirebaseCloudMessageService;
import com.norvomex.remote.ConfigServer;
import com.norvomex.track.reframe.ReframeUtil;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.tiktok.TikTokBusinessSdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import core.ActivityHolder;
import core.AppContext;
import prefs.AppPreferences;

/**
 * Tracking as the SDK starts it: ConfigCallback hands the track section to IvyTrackManager.init,
 * and the SDK's parts report through IvyTrackManager.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobsTest {
    /**
     * The tracking config: platform turns the channels on and orient routes level_end. custom
     * holds two reframe rules: one fires once summed sdk_ad_revenue revenue reaches 0.1, and one
     * fires on a sdk_iap_purchased with price at least 4.99 unless a sdk_iap_refunded was seen.
     */
    private static final String CONFIG = "{"
            + "\"platform\": {\"appsflyer\": {\"dev_key\": \"dev\"}, \"firebase\": {}, \"facebook\": {},"
            + " \"thinkingData\": {\"app_id\": \"td\", \"server_url\": \"http://127.0.0.1:9/td\"}, \"axon\": {},"
            + " \"pangle\": {\"app_id\": \"com.norvomex.app\", \"tt_app_id\": \"tt\"}},"
            + "\"orient\": {\"level_end\": \"01100\"},"
            + "\"custom\": {"
            + " \"ad_purchase_0_1\": {\"expr\": \"1\", \"params\": [\"{\\\"event\\\": \\\"sdk_ad_revenue\\\","
            + " \\\"value\\\": {\\\"property\\\": \\\"revenue\\\", \\\"operation\\\": \\\">=\\\", \\\"value\\\": 0.1}}\"]},"
            + " \"in_app_purchase_4_99\": {\"expr\": \"1 AND NOT 2\", \"params\": ["
            + "\"{\\\"event\\\": \\\"sdk_iap_purchased\\\", \\\"props\\\": [{\\\"property\\\": \\\"price\\\","
            + " \\\"operation\\\": \\\">=\\\", \\\"value\\\": 4.99}]}\", \"{\\\"event\\\": \\\"sdk_iap_refunded\\\"}\"]}}"
            + "}";

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // No current activity, so a test that needs one, like the deep-link test, sets its own.
        ActivityHolder.getInstance().setCurrentActivity(null);
        // the fps monitor asks for every frame, and a paused looper would never run out of them
        ShadowChoreographer.setPaused(true);
        // a validated network, as a device has, and an empty AppsFlyer outbox
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated());
        // Removes every key of the MMKV store af_event_outbox_v1, so AppsFlyer events left waiting
        // by a previous test are not sent in this one.
        MMKV outbox = MMKV.mmkvWithID("af_event_outbox_v1");
        for (String key : outbox.allKeys()) {
            outbox.removeValueForKey(key);
        }
        // Nulls each field of TrackManager and ReframeUtil whose type is the class itself. State
        // an earlier test left in those instances, such as rules, counters or started channels, is
        // then dropped.
        for (Class<?> type : new Class<?>[]{TrackManager.class, ReframeUtil.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /**
     * Capabilities with INTERNET and VALIDATED, as a connected device's network reports them.
     */
    private static NetworkCapabilities validated() {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        return capabilities;
    }

    /**
     * Starts with app id "10001", the CONFIG text, false and no listeners; idling afterwards runs
     * the work init posts to the main looper.
     */
    private void startTracking() {
        IvyTrackManager.getInstance().init(context, "10001", CONFIG, false, null, null);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a map from alternating key and value arguments: params("Level", 3) gives {Level=3}.
     * Keys must be Strings, and an odd count throws ArrayIndexOutOfBoundsException on the last
     * key.
     */
    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Returns the params of the last Firebase event with this name, or null if none was logged, so
     * null means the event never reached Firebase.
     */
    private Bundle firebaseEvent(String name) {
        Bundle found = null;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(context).getLoggedEvents()) {
            if (event.name.equals(name)) {
                found = event.params;
            }
        }
        return found;
    }

    private static boolean facebookLogged(String name) {
        for (AppEventsLogger.Event event : AppEventsLogger.getLoggedEvents()) {
            if (event.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the last logged line for an event, or null. Lines start with the event name and a
     * space, so matching name plus space keeps level_end from matching a longer name with that
     * prefix.
     */
    private static String logged(List<String> events, String name) {
        String found = null;
        for (String event : events) {
            if (event.startsWith(name + " ")) {
                found = event;
            }
        }
        return found;
    }

    @Test
    public void eventsReachTheChannelsTheRouterPicksWithTheCommonProperties() {
        // Reported before init, so it must be held and delivered once tracking starts.
        IvyTrackManager.getInstance().report("level_end", "common", "app", params("Level", 3));
        startTracking();
        IvyTrackManager.getInstance().trackEvent("sdk_menu_open", "common", "sdk", null);
        // The caller's channel list limits this event to ThinkingData.
        IvyTrackManager.getInstance().trackEvent("sdk_td_only", "common", "sdk", null,
                Collections.singletonList(AnalyticsChannel.THINKING_DATA));
        idle();

        // level_end was queued before the start and goes where "01100" says: Firebase and Facebook
        Bundle levelEnd = firebaseEvent("level_end");
        // The parameter Level arrives lowercased as level, and the int 3 reads back as a long;
        // event_src carries the third argument given to report.
        assertEquals(3L, levelEnd.getLong("level"));
        assertEquals("app", levelEnd.getString("event_src"));
        assertTrue(facebookLogged("level_end"));
        // AppsFlyer is not among level_end's routed channels, so it gets nothing.
        assertEquals(null, logged(AppsFlyerLib.getInstance().getLoggedEvents(), "level_end"));

        // an event the router doesn't name goes everywhere but ThinkingData; AppsFlyer's carries the
        // collector's properties
        assertNotNull(firebaseEvent("sdk_menu_open"));
        assertTrue(facebookLogged("sdk_menu_open"));
        String appsFlyer = logged(AppsFlyerLib.getInstance().getLoggedEvents(), "sdk_menu_open");
        // The assert's message prints the logged line, so a failure shows what AppsFlyer actually
        // got.
        assertTrue(String.valueOf(appsFlyer), appsFlyer != null && appsFlyer.contains("\"lib_version\":\"10.0.38\"") && appsFlyer.contains("android_uuid"));
        assertNotNull(logged(AppLovinSdk.getInstance(context).getEventService().getTrackedEvents(), "sdk_menu_open"));
        assertNotNull(logged(TikTokBusinessSdk.getLoggedEvents(), "sdk_menu_open"));
        assertEquals(null, logged(TDAnalytics.getLoggedEvents(), "sdk_menu_open"));

        // the caller's channel list: ThinkingData, with the collector's properties and the event's under "extra"
        String thinkingData = logged(TDAnalytics.getLoggedEvents(), "sdk_td_only");
        assertTrue(thinkingData, thinkingData.contains("\"extra\":{") && thinkingData.contains("lib_version"));
        assertEquals(null, firebaseEvent("sdk_td_only"));
    }

    @Test
    public void userPropertiesGoToTheirChannels() throws Exception {
        startTracking();
        // setProperty reaches every channel checked below. setUserProperty named THINKING_DATA
        // reaches only ThinkingData, so Firebase lacks media_source.
        IvyTrackManager.getInstance().setProperty("session_id", "s-1");
        TrackManager.getInstance().setUserProperty("media_source", "net_x", AnalyticsChannel.THINKING_DATA);
        // customer_user_id becomes the user id of Firebase, Facebook and AppLovin.
        IvyTrackManager.getInstance().setProperty("customer_user_id", "player-7");
        IvyTrackManager.getInstance().report("sdk_menu_open", "common", "sdk", null);

        Map<String, String> firebase = FirebaseAnalytics.getInstance(context).getUserProperties();
        assertEquals("s-1", firebase.get("session_id"));
        // The test never sets role_id, so only its presence is checked.
        assertNotNull(firebase.get("role_id"));
        assertFalse(firebase.containsKey("media_source"));
        assertEquals("player-7", FirebaseAnalytics.getInstance(context).getUserId());
        assertEquals("player-7", AppEventsLogger.getUserID());
        assertEquals("player-7", AppLovinSdk.getInstance(context).getSettings().getUserIdentifier());
        JSONObject thinkingData = TDAnalytics.getUserProperties();
        assertEquals("net_x", thinkingData.getString("media_source"));
        assertEquals("s-1", thinkingData.getString("session_id"));
        assertEquals("s-1", AppsFlyerLib.getInstance().getAdditionalData().get("session_id"));
    }

    @Test
    public void reframeRulesRaiseTheirDerivedEvents() {
        startTracking();
        // 0.06 alone is below the 0.1 threshold, so no derived event yet.
        IvyTrackManager.getInstance().report("sdk_ad_revenue", "ad_revenue", "sdk", params("revenue", 0.06));
        assertEquals(null, firebaseEvent("ad_purchase_0_1"));
        // The running total is 0.06 + 0.05 = 0.11, which reaches 0.1. ad_purchase_0_1 fires with
        // the sum as value, in USD, and marked event_src combination.
        IvyTrackManager.getInstance().report("sdk_ad_revenue", "ad_revenue", "sdk", params("revenue", 0.05));
        Bundle derived = firebaseEvent("ad_purchase_0_1");
        assertEquals(0.11, derived.getDouble("value"), 1e-9);
        assertEquals("USD", derived.getString("currency"));
        assertEquals("combination", derived.getString("event_src"));

        // 4.99 meets price >= 4.99 and no refund was reported, so the second rule fires. Its event
        // is logged as in_app_purchase and, per the last assertion, is not sent to Facebook.
        IvyTrackManager.getInstance().report("sdk_iap_purchased", "purchase", "sdk", params("price", 4.99));
        Bundle purchase = firebaseEvent("in_app_purchase");
        assertEquals(4.99, purchase.getDouble("value"), 1e-9);
        assertFalse(facebookLogged("in_app_purchase"));
    }

    @Test
    public void appsFlyerEventsWaitOfflineAndGoOutByPriorityWhenTheNetworkReturns() {
        startTracking();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        // Copies the callbacks tracking registered, so they can be called by hand below.
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(cm).getNetworkCallbacks());
        // Drops the active network and reports it lost to each callback, which puts tracking
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onLost(network);
        }
        // Counts the events init already logged; the new ones are counted from here.
        int before = AppsFlyerLib.getInstance().getLoggedEvents().size();
        IvyTrackManager.getInstance().trackEvent("sdk_level_up", "common", "sdk", null,
                Collections.singletonList(AnalyticsChannel.APPSFLYER));
        // Tracked second, but it is a purchase and must be sent first when the network returns.
        IvyTrackManager.getInstance().trackEvent("af_purchase", "purchase", "sdk", params("af_revenue", 1.99),
                Collections.singletonList(AnalyticsChannel.APPSFLYER));
        idle();
        // While offline, AppsFlyer receives neither event.
        assertEquals(before, AppsFlyerLib.getInstance().getLoggedEvents().size());

        // A connected Wi-Fi network with validated capabilities, announced through the same
        // callbacks, brings tracking back online and flushes the held events.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = validated();
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), capabilities);
        }
        idle();
        List<String> sent = AppsFlyerLib.getInstance().getLoggedEvents();
        assertEquals(before + 2, sent.size());
        // af_purchase goes out ahead of sdk_level_up although it was tracked after it.
        assertTrue(sent.get(before).startsWith("af_purchase "));
        assertTrue(sent.get(before + 1).startsWith("sdk_level_up "));
    }

    @Test
    public void theDeviceRowIsUploadedToTheServerTheSettingNames() throws Exception {
        // Request bodies recorded by the handler, each stored as the Content-Encoding header, a
        // space, then the body text.
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(4);
        // Port 0 lets the system pick a free port, read back through getAddress to build the base
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/dimension/table/update", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies the whole body; the loop ends when read returns -1 at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                bodies.add(exchange.getRequestHeaders().getFirst("Content-Encoding") + " " + body.toString("UTF-8"));
            }
            // A 200 with length -1 sends a response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // Points uploads at this server; the finally block clears it so other tests don't
            // reach the stopped server.
            System.setProperty(ConfigServer.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
            startTracking();
            // Waits up to 10 seconds for the upload, since it runs off the main thread; null means
            // none arrived.
            String request = bodies.poll(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertTrue(request.startsWith("gzip "));
            // After the five-character "gzip " prefix, the body is Base64 text of gzip data; the
            // MIME decoder also accepts line breaks in it.
            byte[] gzip = java.util.Base64.getMimeDecoder().decode(request.substring(5));
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(gzip))) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    json.write(buffer, 0, n);
                }
            }
            // The decompressed JSON is the device row: event sdk_device_info with the app id given
            // to init and the app's package name.
            JSONObject row = new JSONObject(new String(json.toByteArray(), StandardCharsets.UTF_8));
            assertEquals("sdk_device_info", row.getString("event_name"));
            assertEquals("10001", row.getString("app_id"));
            assertEquals(context.getPackageName(), row.getString("package_name"));
        } finally {
            System.clearProperty(ConfigServer.PROPERTY);
            server.stop(0);
        }
    }

    /** An activity opened with a link (not made visible: with frames paused its drawing would hold the looper). */
    private static Activity openedWith(String uri) {
        return Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).create().start().resume().get();
    }

    /** Starts tracking with a listener that keeps the conversion data AppsFlyer reports. */
    private List<Map<String, Object>> startTrackingForConversions() {
        // Keeps only successful conversion data, and the other callbacks ignore their input. The
        // list is filled during init and its idle, so callers read entry 0 right away.
        List<Map<String, Object>> conversions = new ArrayList<>();
        IvyTrackManager.getInstance().init(context, "10001", CONFIG, false, new AttributionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                conversions.add(conversionData);
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attribution) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        }, null);
        idle();
        return conversions;
    }

    @Test
    public void attributionDeepLinksAndTheUninstallTokenReachTheSdk() {
        // Stored before start so tracking can give it to AppsFlyer as the uninstall token during
        // init.
        AppPreferences.instance.putString("fb_push_token", "push-token-1");
        // the game was opened by a link before the config started AppsFlyer
        ActivityHolder.getInstance().setCurrentActivity(openedWith("myapp://open?deep_link_value=lvl_12"));
        List<Map<String, Object>> conversions = startTrackingForConversions();
        // With no install referrer set, AppsFlyer reports an organic install, and tracking stores
        // its media source and the AppsFlyer uid in AppPreferences.
        assertEquals("Organic", conversions.get(0).get("af_status"));
        assertEquals("Organic", AppPreferences.instance.getString("_af_media_source_", ""));
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(context), AppPreferences.instance.getString("appsflyer_id", ""));
        assertEquals("push-token-1", AppsFlyerLib.getInstance().getUninstallToken());

        // A second link opened after tracking is running; it is not set as the current activity.
        openedWith("norvomex://open?deep_link_value=level_9");
        idle();
        // the first was queued until tracking was ready; each is reported once
        List<String> links = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(context).getLoggedEvents()) {
            if (event.name.equals("af_deep_link")) {
                links.add(event.params.getString("deep_link_value"));
            }
        }
        // Both links arrive in the order they were opened, each once.
        assertEquals(Arrays.asList("lvl_12", "level_9"), links);

        // a token FCM hands over later
        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "push-token-2");
        // Delivers the new-token intent to the app's messaging service, which passes the token on
        // to AppsFlyer.
        Robolectric.buildService(FirebaseCloudMessageService.class, token).create().startCommand(0, 1);
        idle();
        assertEquals("push-token-2", AppsFlyerLib.getInstance().getUninstallToken());
    }

    @Test
    public void anInstallFromACampaignReportsItsMediaSourceAndCampaign() {
        // The referrer carries media source pid=ads_net and campaign c=spring_sale. The finally
        // block clears it so other tests see an organic install.
        System.setProperty("appsflyer.install_referrer", "pid=ads_net&c=spring_sale");
        try {
            assertEquals("Non-organic", startTrackingForConversions().get(0).get("af_status"));
        } finally {
            System.clearProperty("appsflyer.install_referrer");
        }
        // After a report following start, the conversion is in Firebase as af_conversion with its
        // media source and campaign, and the campaign is kept in AppPreferences.
        IvyTrackManager.getInstance().report("sdk_menu_open", "common", "sdk", null);
        Bundle conversion = firebaseEvent("af_conversion");
        assertEquals("ads_net", conversion.getString("media_source"));
        assertEquals("spring_sale", conversion.getString("campaign_name"));
        assertEquals("spring_sale", AppPreferences.instance.getString("_af_campaign_", ""));
    }
}
