/*
 * Checks how AbManager and AbLocal produce A/B values: merging the server's answer with the local
 * asset's variant and defaults, the load set off by the app start, activating a variant from the
 * debug path, collecting user attributes, the fallback order, and allocating variants over a
 * parsed flow tree. setUp resets the static singletons of AbManager and TrackManager and the AES
 * key by reflection, then builds a fresh SDK and empties the static attribute map. It also starts
 * a ConfigServerStandIn on the shared config data and points ConfigServer.PROPERTY at it. Finally
 * it stores a fixed user id and country, so variant choice and domain rules come out the same on
 * every run. tearDown clears the property and closes the server.
 */
package com.norvomex.core.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norvomex.app.AppLauncher;
import com.norvomex.app.MainActivity;
import com.norvomex.base.util.AppUtil;
import com.norvomex.core.IvySdk;
import com.norvomex.remote.ConfigServer;
import com.norvomex.track.TrackManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AppContext;
import prefs.AppPreferences;
import sdkbackend.ConfigServerStandIn;

/** A/B values: the server's, the local asset's variants and defaults, as AbManager hands them out. */
@RunWith(RobolectricTestRunner.class)
public class AbTestJobsTest {
    private Application app;
    private ConfigServerStandIn server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        AppLauncher.signApp(app);
        reset(AppUtil.class, "cachedAesKey");
        reset(AbManager.class, "instance");
        AppLauncher.newSdk();
        reset(TrackManager.class, "instance");
        // The attributes are collected once a process.
        Field attributes = AbLocal.class.getDeclaredField("userAttributes");
        attributes.setAccessible(true);
        ((Map<?, ?>) attributes.get(null)).clear();
        server = new ConfigServerStandIn(new File("stubs/sdkbackend/config_data.json"), AppLauncher.CERTIFICATE);
        System.setProperty(ConfigServer.PROPERTY, server.baseUrl());
        // This user's hash puts it in the asset's first variant (start_coins 100).
        AppPreferences.instance.putString("_ANDROID_*****_UUID_", "user-b");
        AppPreferences.instance.putString("cache_country_code", "US");
    }

    @After
    public void tearDown() {
        System.clearProperty(ConfigServer.PROPERTY);
        server.close();
    }

    /**
     * Sets a static field to null whatever its access; it only works on static fields because null
     * is passed as the receiver.
     */
    private static void reset(Class<?> cls, String field) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Polls every 20 ms, idling the main looper each round so that callbacks posted there can run,
     * until the reference is non-null or 10 seconds pass; on timeout it returns null, which the
     * caller's assertion then reports.
     */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    @Test
    public void serverValuesMergeUnderTheLocalVariantAndOverTheDefaults() throws Exception {
        AppPreferences.instance.putString("cache_install_data", "{\"media_source\":\"organic\"}");
        AbLocal.initAbTest(app);
        AbManager ab = AbManager.getInstance();
        // loadInstallData reads the cache_install_data stored just above, and that is where the
        // organic media_source seen in getOverrides comes from.
        assertTrue(ab.loadInstallData());
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        // loaded::set keeps the Boolean the callback passes, and await blocks until that value is
        // there.
        ab.loadAbConfig("10001", false, loaded::set);

        assertEquals(Boolean.TRUE, await(loaded));
        assertTrue(server.requests().contains("POST /api/external/v1/distribution/ab_config/edata 10001"));
        assertEquals("organic", ab.getOverrides().get("media_source"));
        // The server's B wins over the caller's default A.
        assertEquals("B", ab.getString("ab_group", "A"));
        // The server's 300 gives way to the local variant; the asset's default 50 to both.
        assertEquals(100, ab.getInt("start_coins", 0));
        assertTrue(ab.getBoolean("show_tutorial", false));
        // The US user matches the domain rule that raises the bonus.
        assertEquals(20L, ab.getLong("daily_bonus", 0));
        assertEquals(1.5f, ab.getFloat("missing", 1.5f), 0);
        // The source string names the variant in use; the debug test below sees it become D1-E1-V2
        // once the second variant is activated.
        assertEquals("D1-E1-V1", ab.getSource());
    }

    @Test
    public void theStartsConversionLoadsTheServersAbValuesAndANewUsersRemoteDataOnce() throws Exception {
        // Marking the user as new is what adds the second /remote_config/ request counted below.
        AppPreferences.instance.putBoolean("_app_new_user_", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        long end = System.currentTimeMillis() + 15_000;
        // The loop waits for both conditions, two remote data requests and ab_group present, for
        // up to 15 seconds, settling 200 at a time.
        while ((remoteDataRequests() < 2 || !AbManager.getInstance().toJsonString().contains("ab_group"))
                && System.currentTimeMillis() < end) {
            AppLauncher.settle(200);
        }

        assertEquals("B", AbManager.getInstance().getString("ab_group", "A"));
        // Exactly 2 rather than at least 2 shows that the new user's extra fetch happens once,
        // however many settle rounds ran.
        assertEquals(2, remoteDataRequests());
        assertTrue(AppPreferences.instance.getBoolean("reSyncRemoteConfig", false));
    }

    private long remoteDataRequests() {
        // Counts every logged request whose text contains /remote_config/, whatever its method or
        // app id.
        return server.requests().stream().filter(r -> r.contains("/remote_config/")).count();
    }

    @Test
    public void theDebugScreenActivatesOneVariantOfTheAssetExclusively() throws Exception {
        IvySdk sdk = IvySdk.getInstance();
        AbLocal.initAbTest(app);
        // For user-b, initAbTest applies the asset's first variant, which gives 100 coins.
        assertEquals(100, AbManager.getInstance().getInt("start_coins", 0));
        // an id that names no variant changes nothing, also on the next start
        assertFalse(sdk.isBlockedEvent("no_such_variant"));
        AbLocal.initAbTest(app);
        assertEquals(100, AbManager.getInstance().getInt("start_coins", 0));

        // With a known variant id, isBlockedEvent activates that variant and returns true;
        // getToken then returns the active values as JSON entries that each hold a val and a vid.
        assertTrue(sdk.isBlockedEvent("v_coins_200"));
        JSONObject values = new JSONObject(sdk.getToken());
        assertEquals(200, values.getJSONObject("start_coins").getInt("val"));
        assertEquals("v_coins_200", values.getJSONObject("coin_icon").getString("vid"));
        assertEquals("D1-E1-V2", AbManager.getInstance().getSource());
        // The activation holds on the next start.
        AbLocal.initAbTest(app);
        assertEquals("gold", AbManager.getInstance().getString("coin_icon", ""));
    }

    @Test
    public void userAttributesComeFromInstallDataTagsAndTheDevice() {
        AppPreferences.instance.putString("cache_install_data", "{\"campaign_name\":\"spring\"}");
        AppPreferences.instance.putString("sdk_cache_user_tags",
                "{\"lumina_user_group\":[\"whales\"],\"lumina_user_tag\":[\"level_up_5\",\"_x\"],\"tier\":2}");
        // Install data keys missing from the cache, such as ad_name, come back as empty strings.
        // Each entry of the group and tag lists becomes a key with value "1", but level_up_5
        // splits into level_up with "5", while _x keeps "1". Other tag fields such as tier become
        // strings, and country_code is taken from cache_country_code.
        Map<String, Object> user = AbLocal.collectUserAttributes(app, true);

        assertEquals("spring", user.get("campaign_name"));
        assertEquals("", user.get("ad_name"));
        assertEquals("1", user.get("whales"));
        assertEquals("5", user.get("level_up"));
        assertEquals("1", user.get("_x"));
        assertEquals("2", user.get("tier"));
        assertEquals("US", user.get("country_code"));
    }

    @Test
    public void fallbackOrderIsLocalOverRemoteThenDefaultsThenTheCallersValue() throws Exception {
        // The cached server answer of an earlier run is the remote data of a new process.
        Files.write(new File(app.getCacheDir(), AbManager.CACHE_FILE_NAME).toPath(),
                ("{\"both\":{\"val\":1,\"vid\":\"r\"},\"remote\":{\"val\":\"r\",\"vid\":\"r\"},"
                        + "\"no_vid\":{\"val\":\"r\"},\"text\":{\"val\":\"r\",\"vid\":\"r\"}}").getBytes(StandardCharsets.UTF_8));
        AbManager ab = AbManager.getInstance();
        long end = System.currentTimeMillis() + 5_000;
        // The cached file is not applied at once, so the loop idles the main looper until
        // toJsonString stops being {} or 5 seconds pass.
        while (ab.toJsonString().equals("{}") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The first object holds plain defaults, and the second holds local values in the same val
        // and vid form as the cache.
        ab.setDefaults(new JSONObject("{\"both\":9,\"no_vid\":\"d\",\"text\":5,\"only_default\":3,\"\":8}"),
                new JSONObject("{\"both\":{\"val\":2,\"vid\":\"l\"}}"), "");

        // The local 2 beats the remote 1 and the default 9.
        assertEquals(2, ab.getInt("both", 0));
        assertEquals("r", ab.getString("remote", ""));
        // An entry without its variant id, or whose value isn't of the type asked, reads the default.
        assertEquals("d", ab.getString("no_vid", ""));
        // The remote "r" is not an int, so the default 5 is returned instead.
        assertEquals(5, ab.getInt("text", 0));
        assertEquals(3, ab.getInt("only_default", 0));
        // A key found nowhere returns the caller's 4.
        assertEquals(4, ab.getInt("absent", 4));
        // The empty key returns the caller's 4, not the 8 stored under that key in the defaults.
        assertEquals(4, ab.getInt("", 4));
    }

    @Test
    public void variantSelectionFollowsWhitelistScopeRulesAndFallsBackToTheLastVariant() throws Exception {
        // e1 has two variants at 0 percent, a whitelisting tester and b; e2 is limited to new
        // users; e3 requires level of at least 5.
        JSONObject config = new JSONObject("{\"flow_domain_group\":[],\"flow_domain\":[],\"experiment\":["
                + "{\"id\":\"e1\",\"flow_percentage\":100,\"variant_group\":["
                + "{\"id\":\"a\",\"flow_percentage\":0,\"test_user_codes\":[\"tester\"]},{\"id\":\"b\",\"flow_percentage\":0}]},"
                + "{\"id\":\"e2\",\"flow_percentage\":100,\"user_scope\":\"new\",\"variant_group\":[{\"id\":\"c\",\"flow_percentage\":100}]},"
                + "{\"id\":\"e3\",\"flow_percentage\":100,\"user_rules\":{\"user_condition\":{\"filters\":"
                + "[{\"key\":\"level\",\"type\":\"int\",\"calcu_symbol\":\"gteq\",\"value\":[5]}]}},"
                + "\"variant_group\":[{\"id\":\"d\",\"flow_percentage\":100}]}]}");
        Map<String, Object> oldLow = new HashMap<>(Map.of("is_new_user", "0", "level", "3"));
        Map<String, Object> newHigh = new HashMap<>(Map.of("is_new_user", "1", "level", "7"));

        // For an old user at level 3, e2 is closed by scope and e3 by its level rule, while e1,
        // with no variant holding any share, falls back to its last variant, b.
        assertEquals(List.of("e1:b"), assigned("someone", config, oldLow, new HashSet<>()));
        // tester is whitelisted into a, is new and so enters e2, and at level 7 passes e3's level
        // of at least 5.
        assertEquals(List.of("e1:a", "e2:c", "e3:d"), assigned("tester", config, newHigh, new HashSet<>()));
        // A variant in the user's history is kept, and its experiment entered whatever the scope.
        Set<String> history = new HashSet<>();
        AbLocal.AbHistory.addNode(history, "experiment", "e2");
        AbLocal.AbHistory.addVariant(history, "e1", "a");
        // Although someone is neither new nor whitelisted, the history keeps a in e1 and enters
        // e2; e3 stays closed because level 3 is below 5.
        assertEquals(List.of("e1:a", "e2:c"), assigned("someone", config, oldLow, history));
    }

    /**
     * Formats each assignment as experimentId:variantId in allocateTraffic's order, so the list
     * comparisons also check that order.
     */
    private static List<String> assigned(String user, JSONObject config, Map<String, Object> attributes, Set<String> history) {
        List<String> out = new ArrayList<>();
        for (AbLocal.FlowTree.Assignment a : AbLocal.FlowTree.allocateTraffic(user, AbLocal.FlowTree.parseTree(config), attributes, history)) {
            out.add(a.experimentId + ":" + a.variantId);
        }
        return out;
    }
}
