/*
 * Drives the SDK's start under Robolectric, from building MainActivity to the values that
 * ConfigManager, RemoteConfigManager and IvySdk expose afterwards. setUp gives each test a fresh
 * SDK through AppLauncher.newSdk. It also clears AppUtil's cached AES key by reflection, signs the
 * app and registers the application with AppContext. One test points ConfigServer.PROPERTY at a
 * ConfigServerStandIn and waits for the payment manager to appear. The others start with nothing
 * answering at the configured address, start from a stored default JSON, or make a host call from
 * a worker thread.
 */
package com.norvomex.core;

import android.content.Context;
import android.os.Looper;

import com.android.client.AndroidSdk;
import com.norvomex.app.AppLauncher;
import com.norvomex.app.MainActivity;
import com.norvomex.base.util.AppUtil;
import com.norvomex.remote.ConfigServer;
import com.norvomex.remote.LocalConfigStore;
import com.norvomex.remote.RemoteConfigManager;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AppContext;
import prefs.AppPreferences;
import remoteconfig.ConfigManager;
import sdkbackend.ConfigServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start, from the launcher Activity to the config the sections read. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    @Before
    public void setUp() throws Exception {
        AppLauncher.newSdk();
        // Nulling the static cachedAesKey keeps a key cached in this JVM by an earlier test from
        // being reused, and it happens before signApp runs for this test.
        Field aesKey = AppUtil.class.getDeclaredField("cachedAesKey");
        aesKey.setAccessible(true);
        aesKey.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        AppLauncher.signApp(context);
        AppContext.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theServersDataRunsTheSectionsThatSetUpTheComponents() throws Exception {
        try (ConfigServerStandIn server = new ConfigServerStandIn(new File("stubs/sdkbackend/config_data.json"), AppLauncher.CERTIFICATE)) {
            // The property sends ConfigServer to the local server's base URL; the finally block
            // clears it so that tests run afterwards use the manifest's address again.
            System.setProperty(ConfigServer.PROPERTY, server.baseUrl());
            Robolectric.buildActivity(MainActivity.class).setup();
            // Polls for at most 100 rounds of settle(100), stopping as soon as the payment manager
            // exists, since the components are set up only after the server's data has been
            // handled.
            for (int i = 0; i < 100 && IvySdk.getInstance().getPaymentManager() == null; i++) {
                AppLauncher.settle(100);
            }
            // The log entry must match exactly, method, path and the 10001 included, so a GET or a
            // request under another id fails here.
            assertTrue(server.requests().contains("POST /api/external/v1/distribution/remote_config/edata 10001"));
            assertTrue(ConfigManager.getInstance().getString(ConfigManager.CUSTOMER, "").contains("server_app_key"));
            assertEquals("hello from the server", RemoteConfigManager.getInstance().getString("welcome_text"));
            assertNotNull(IvySdk.getInstance().getCustomerService());
            assertNotNull(IvySdk.getInstance().getGamesManager());
            assertNotNull(IvySdk.getInstance().getPaymentManager());
        } finally {
            System.clearProperty(ConfigServer.PROPERTY);
        }
    }

    /** Nothing answers at the manifest's config server address: the shipped config's sections run. */
    @Test
    public void startLoadsTheShippedConfigAndItsSections() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Settling gives the start time to find no answer and fall back to the shipped config
        // before anything is read.
        AppLauncher.settle(2000);
        assertEquals("10001", IvySdk.getInstance().getAppId());
        assertTrue(ConfigManager.getInstance().getString(ConfigManager.CUSTOMER, "").contains("local_app_key"));
        assertEquals(1.0, ConfigManager.getInstance().getDouble("v_api", 0), 0);
        // A key absent from the config returns the caller's default, 0.5 here, unchanged.
        assertEquals(0.5, ConfigManager.getInstance().getDouble("missing", 0.5), 0);
    }

    @Test
    public void theDefaultSentByTheServerReplacesTheShippedOneUntilReset() throws Exception {
        // A default JSON stored before the activity starts is used instead of the shipped config,
        // so the appId reads 20002, and the ads section comes back as its raw JSON text.
        new LocalConfigStore().saveDefaultJson("{\"appId\":\"20002\",\"ads\":{\"default\":{}}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppLauncher.settle(2000);
        assertEquals("20002", IvySdk.getInstance().getAppId());
        assertEquals("{\"default\":{}}", IvySdk.getInstance().getString("ads", null));

        // resetConfig followed by refreshRemoteData and settling brings back the shipped appId
        // 10001.
        AndroidSdk.resetConfig();
        AndroidSdk.refreshRemoteData();
        AppLauncher.settle(2000);
        assertEquals("10001", IvySdk.getInstance().getAppId());
    }

    /** A host call made on the game's own thread runs its body later, on the main thread. */
    @Test
    public void aHostCallFromTheGamesThreadRunsOnTheMainThread() throws Exception {
        Thread game = new Thread(() -> AndroidSdk.saveValue("level", "7"));
        game.start();
        // The thread is joined before the looper is idled, so the null read below shows that the
        // value was not written on the calling thread; idling the main looper then runs the posted
        // body.
        game.join();
        assertNull(AppPreferences.instance.getString("level", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", AppPreferences.instance.getString("level", null));
    }
}
