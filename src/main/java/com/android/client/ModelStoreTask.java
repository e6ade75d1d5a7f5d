/*
 * Id 0 calls AndroidSdk.t. Any other id reads a cached JSON model set and its timestamp from the
 * SharedPreferences file "com.facebook.internal.MODEL_STORE". When the cache is not usable, it
 * fetches fresh models through i2.c.a.c() and saves them with the current time. It then passes the
 * models to i2.c.a.a and afterwards calls i2.c.a.b.
 */
package com.android.client;

import android.content.SharedPreferences;

import com.facebook.internal.j_2;

import org.json.JSONObject;

public final class ModelStoreTask implements Runnable {
    public final int id;

    public ModelStoreTask(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AndroidSdk.t();
                return;
            default:
                if (!p2.a_2.b(i2.c.class)) {
                    try {
                        SharedPreferences sharedPreferences = z1.q_2.a().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String string = sharedPreferences.getString("models", (String) null);
                        // A missing or empty "models" entry becomes an empty object, which the
                        // check below treats as unusable. Stored text that is not valid JSON
                        // throws a JSONException, which the Exception catch swallows, so the task
                        // then does nothing.
                        JSONObject models = (string == null || string.length() == 0) ? new JSONObject() : new JSONObject(string);
                        long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0);
                        j_2 instance = j_2.a;
                        boolean modelRequestEnabled = j_2.b(j_2.b.ModelRequest);
                        i2.c modelManager = i2.c.a;
                        // cached models younger than three days are reused
                        boolean cacheValid = false;
                        // The cache is reused only when model requests are enabled, the stored set
                        // is non-empty, p2.a_2.b is false for the manager and a timestamp was
                        // saved. In every other case, including when model requests are disabled,
                        // c() is called. Example: a timestamp saved 71 hours ago is reused, while
                        // one saved 73 hours ago triggers a fetch.
                        if (modelRequestEnabled && models.length() != 0 && !p2.a_2.b(modelManager) && requestTimestamp != 0) {
                            try {
                                cacheValid = System.currentTimeMillis() - requestTimestamp < 259200000;
                            } catch (Throwable th) {
                                p2.a_2.a(modelManager, th);
                            }
                        }
                        if (!cacheValid) {
                            models = modelManager.c();
                            // A null result ends the task without touching the stored cache and
                            // without calling a or b.
                            if (models == null) {
                                return;
                            }
                            // The timestamp saved here is what the age check measures against on
                            // later runs; apply writes asynchronously.
                            sharedPreferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        // a runs before b on both paths, whether the models came from the cache or
                        // from a fresh fetch.
                        modelManager.a(models);
                        modelManager.b();
                        return;
                    } catch (Exception ignored) {
                    } catch (Throwable th2) {
                        // Only Throwables that are not Exceptions reach this point, because the
                        // catch above takes every Exception silently.
                        p2.a_2.a(i2.c.class, th2);
                    }
                }
                return;
        }
    }
}
