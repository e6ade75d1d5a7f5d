/*
 * Robolectric tests that write a JSON file of per-app configs, serve it from a local server and
 * point ConfigServer at it through a system property. They then call RemoteConfig and
 * RemoteConfigManager loads and wait for the callbacks. setUp builds the data and the server
 * before each test, and tearDown clears the property and closes the server. await pumps the main
 * looper so that callbacks posted there can run.
 */
package com.norvomex.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norvomex.app.AppLauncher;
import com.norvomex.base.util.AppUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AppContext;
import sdkbackend.ConfigServerStandIn;

/**
 * RemoteConfig's loads reach their callbacks through the runnables it builds from the dispatch
 * glue (androidx.media3.exoplayer.drm.d kind 4 for user tags, audio.d kind 10 for an empty remote
 * config); RemoteConfigManager's typed reads of a loaded config.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigGlueTest {
    /**
     * Started in setUp and closed in tearDown, so each test gets its own server.
     */
    private ConfigServerStandIn server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        AppLauncher.signApp(app);
        // Nulls the static cachedAesKey by reflection, so a key cached by an earlier test in the
        // same JVM is not reused.
        Field key = AppUtil.class.getDeclaredField("cachedAesKey");
        key.setAccessible(true);
        key.set(null, null);
        File data = File.createTempFile("config_data", ".json");
        data.deleteOnExit();
        // Two apps are served: glue_app has an empty remote_config and a user_info country code of
        // DE, and typed_app has max_level 30 in its remote_config.
        JSONObject apps = new JSONObject().put("glue_app", new JSONObject()
                .put("remote_config", new JSONObject())
                .put("user_info", new JSONObject().put("country_code", "DE")))
                .put("typed_app", new JSONObject().put("remote_config", new JSONObject().put("max_level", 30)));
        Files.write(data.toPath(), apps.toString().getBytes(StandardCharsets.UTF_8));
        server = new ConfigServerStandIn(data, AppLauncher.CERTIFICATE);
        // Loads go to this base URL while the property is set; tearDown clears it so later tests
        // don't reach a closed server.
        System.setProperty(ConfigServer.PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ConfigServer.PROPERTY);
        server.close();
    }

    /**
     * Waits up to 10 seconds for the reference to be set. Each round idles the main looper so
     * callbacks posted to it run, then sleeps 20 ms to give background work time. It returns null
     * on timeout, which the callers' asserts then report as a failure.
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
    public void userTagsReachTheCallbackWithTheCountryCode() throws Exception {
        AtomicReference<String> country = new AtomicReference<>();
        new RemoteConfig().fetchUserTagsAsync("glue_app", country::set);
        assertEquals("DE", await(country));
    }

    @Test
    public void anEmptyRemoteConfigFallsBackToTheLocalOne() throws Exception {
        JSONObject local = new JSONObject().put("v_api", "1").put("local", true);
        AtomicReference<Object[]> result = new AtomicReference<>();
        // glue_app's remote config is empty, so the callback must get success false and the very
        // local object passed in, compared with equals.
        new RemoteConfig().loadRemoteConfig("glue_app", false, local, new HashMap<>(),
                (success, data) -> result.set(new Object[]{success, data}));
        Object[] answer = await(result);
        assertNotNull(answer);
        assertFalse((Boolean) answer[0]);
        assertEquals(local, answer[1]);
    }

    @Test
    public void typedReadsTakeTheRemoteValueElseADefaultOfTheirTypeElseZero() throws Exception {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("max_level", 5);
        defaults.put("lives", 3);
        // Both defaults are Integers: max_level 5 and lives 3.
        RemoteConfigManager.getInstance().setDefaultData(defaults);
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        RemoteConfigManager.getInstance().loadRemoteData("typed_app", false, new JSONObject(), new HashMap<>(),
                (success, data) -> loaded.set(success));
        assertTrue(await(loaded));
        // max_level comes from the loaded config (30, not the default 5). lives has no remote
        // value, so getInt takes its Integer default 3, while getDouble finds no default of its
        // type and gives 0.
        assertEquals(30, RemoteConfigManager.getInstance().getInt("max_level"));
        assertEquals(3, RemoteConfigManager.getInstance().getInt("lives"));
        assertEquals(0, RemoteConfigManager.getInstance().getDouble("lives"), 0);
    }
}
