package com.norvomex.core;

import android.os.Looper;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.c;
import com.norvomex.firebase.FirebaseImpl;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cloud.CloudProvider;
import core.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Firebase as the SDK sets it up: Remote Config fetched then read, and cloud function calls. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseJobsTest {
    @Before
    public void setUp() {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // The Firebase app lives as long as the process: an earlier fetch must not throttle this one.
        for (w6.g app : w6.g.d()) {
            app.b(RemoteConfigComponent.class).getDefault().f.h.lastFetchTime = null;
        }
    }

    /** The provider the SDK hands to FirebaseInitCallback, set up and fetched as the SDK does. */
    private static CloudProvider startFirebase() {
        new FirebaseInitCallback(IvySdk.getInstance()).onSuccess(new FirebaseImpl());
        shadowOf(Looper.getMainLooper()).idle();
        return IvySdk.getFirebase(IvySdk.getInstance());
    }

    @Test
    public void remoteConfigIsFetchedAtSetUpThenReadTypedWithDefaultsUnderTheServerValues() {
        c.remoteValues.put("welcome_text", "hello");
        c.remoteValues.put("max_level", "30");
        c.remoteValues.put("reward_scale", "2.5");
        c.remoteValues.put("sound_on", "true");
        CloudProvider firebase = startFirebase();

        assertEquals("hello", firebase.getString("welcome_text"));
        assertEquals(30L, firebase.getLong("max_level"));
        assertEquals(2.5, firebase.getDouble("reward_scale"), 0);
        assertTrue(firebase.getBoolean("sound_on"));
        // Absent keys: the documented fallbacks.
        assertEquals("", firebase.getString("missing"));
        assertEquals(0L, firebase.getLong("missing"));
        assertEquals(0.0, firebase.getDouble("missing"), 0);
        assertFalse(firebase.getBoolean("missing"));

        // Defaults fill what the server lacks; a server value stays over its default.
        firebase.setDefaults("{\"max_level\":5,\"tutorial\":\"on\",\"bonus\":1.5}");
        assertEquals(30L, firebase.getLong("max_level"));
        assertTrue(firebase.getBoolean("tutorial"));
        assertEquals(1.5, firebase.getDouble("bonus"), 0);
        // A value that isn't a boolean reads as false.
        assertFalse(firebase.getBoolean("welcome_text"));
    }

    @Test
    public void aCloudFunctionAnswersTheCallerAndAFailureReachesTheErrorCallback() throws Exception {
        h8.g.functions.put("verifyPurchase", (data, context) -> {
            Map<?, ?> request = (Map<?, ?>) data;
            return new JSONObject().put("valid", true).put("purchaseToken", request.get("purchaseToken"));
        });
        CloudProvider firebase = startFirebase();
        List<String> results = new ArrayList<>();
        List<String> errors = new ArrayList<>();

        firebase.callCloudFunction("verifyPurchase", new JSONObject().put("purchaseToken", "tok-1"), results::add, errors::add);
        firebase.callCloudFunction("notDeployed", new JSONObject(), results::add, errors::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        JSONObject answer = new JSONObject(results.get(0));
        assertTrue(answer.getBoolean("valid"));
        assertEquals("tok-1", answer.getString("purchaseToken"));
        assertEquals(List.of("NOT_FOUND"), errors);
    }
}
