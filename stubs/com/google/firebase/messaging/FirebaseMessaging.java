// Stand-in for Firebase Cloud Messaging (not served as the callers use it): keeps the app's push
// token in its preferences; the first token is made on request and handed to the app's messaging
// service (NEW_TOKEN), as FCM does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** Message-store holder of the real SDK; unused here. */
    public static a0_2 n;

    private final Context context;
    private final SharedPreferences store;
    /** The instance-id link; none here, so tokens come through a(). */
    public final k8.a_2 b = null;
    public final Executor h = Runnable::run;
    public final AutoInit g;

    private FirebaseMessaging(w6.g app) {
        this.context = app.a;
        this.store = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.g = new AutoInit(store);
    }

    public static synchronized FirebaseMessaging getInstance(w6.g app) {
        if (instance == null || instance.context != app.a) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** blockingGetToken */
    public String a() {
        String token;
        synchronized (store) {
            token = store.getString("token", null);
            if (token != null) {
                return token;
            }
            token = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + Long.toHexString(System.nanoTime());
            store.edit().putString("token", token).commit();
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setPackage(context.getPackageName())
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()), 0);
        if (services != null && !services.isEmpty()) {
            intent.setClassName(context.getPackageName(), services.get(0).serviceInfo.name);
            context.startService(intent);
        }
        return token;
    }

    /** setAutoInitEnabled(true) */
    public void f() {
        g.a(true);
    }

    public void deleteToken() {
        synchronized (store) {
            store.edit().remove("token").commit();
        }
    }

    /** Auto-init switch, kept with the token. */
    public static final class AutoInit {
        private final SharedPreferences store;

        AutoInit(SharedPreferences store) {
            this.store = store;
        }

        public void a(boolean enabled) {
            store.edit().putBoolean("auto_init", enabled).apply();
        }

        /** isEnabled */
        public boolean b() {
            return store.getBoolean("auto_init", true);
        }
    }
}
