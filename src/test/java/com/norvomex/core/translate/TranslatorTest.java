/*
 * Checks Translator.translate against a TranslateServerStandIn that accepts key-1 and has two
 * Spanish words registered with their English forms. The key comes from translate.key in
 * ConfigManager, and the server address from the sdk.translate.server property, which is cleared
 * and its server closed after each test.
 */
package com.norvomex.core.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AppContext;
import remoteconfig.ConfigManager;
import sdkbackend.TranslateServerStandIn;

/** Translation through the translation API (a stand-in on this machine) to the callback. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    private TranslateServerStandIn server;

    @Before
    public void setUp() throws Exception {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        server = new TranslateServerStandIn("key-1")
                .word("en", "hola", "hello")
                .word("en", "mundo", "world");
        System.setProperty("sdk.translate.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("sdk.translate.server");
        server.close();
    }

    private static String[] translate(String src, String dst, String text) throws Exception {
        // The callback may run on another thread, so the result comes back through an array and a
        // latch; every outcome, failures included, must call back within 10 seconds or the
        // assertion fails.
        String[] result = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        Translator.translate(src, dst, text, (origin, translation) -> {
            result[0] = origin;
            result[1] = translation;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void translationReachesTheCallback() throws Exception {
        ConfigManager.getInstance().load(new JSONObject().put("translate.key", "key-1"), null);
        String[] result = translate("es", "en", "Hola mundo");
        // The callback gets the original text unchanged as its first argument.
        assertEquals("Hola mundo", result[0]);
        assertEquals("hello world", result[1]);
    }

    @Test
    public void noKeyOrARefusedRequestGivesAnEmptyTranslation() throws Exception {
        ConfigManager.getInstance().load(new JSONObject(), null);
        // With no translate.key the callback still runs, with an empty translation.
        assertEquals("", translate("es", "en", "hola")[1]);

        ConfigManager.getInstance().load(new JSONObject().put("translate.key", "other-key"), null);
        // A key the server refuses still calls back, returning the original text and an empty
        // translation.
        String[] result = translate("es", "en", "hola");
        assertEquals("hola", result[0]);
        assertEquals("", result[1]);
    }
}
