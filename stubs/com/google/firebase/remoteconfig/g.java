// Stand-in for Firebase Remote Config (not served): FirebaseRemoteConfig, renamed g. Values live in
// memory: defaults (setDefaults), fetched (from internal.c's template) and activated.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b;
import com.google.firebase.remoteconfig.internal.c;
import com.google.firebase.remoteconfig.internal.d;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class g {
    /** Work runs on the calling thread; listeners still get their results through the Task. */
    public final Executor b_4 = Runnable::run;
    /** fetched configs */
    public final w8.c c;
    /** activated (c_3) and default (d) configs */
    public final w8.f g;
    public final c f;
    public final Abt a = new Abt();
    public final RolloutsStateSubscriptionsHandler k = new RolloutsStateSubscriptionsHandler();

    g(Context context) {
        this.c = new w8.c(context, "frc_fetch.json");
        this.g = new w8.f(new w8.c(context, "frc_activate.json"), new w8.c(context, "frc_defaults.json"));
        this.f = new c(b_4, c, new d(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
    }

    /** setDefaults: every value is kept as its string form. */
    public Task<Void> b(Map<String, Object> defaults) {
        JSONObject configs = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                Object value = entry.getValue();
                configs.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
            }
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        g.d.c(new b(configs, new Date(0L), new JSONArray()));
        return Tasks.forResult(null);
    }

    /** activate: the fetched configs become the active ones; false when there is nothing newer. */
    public Task<Boolean> a() {
        b fetched = c.a();
        b activated = g.c_3.a();
        if (fetched == null || (activated != null && !fetched.c.after(activated.c))) {
            return Tasks.forResult(false);
        }
        g.c_3.c(fetched);
        synchronized (c) {
            c.cachedTask = Tasks.forResult(null);
        }
        k.publishActiveRolloutsState(fetched);
        return Tasks.forResult(true);
    }

    /** The experiment entries of a fetched config, one string map each. */
    public static List<Map<String, String>> c(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject item = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = item.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, item.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    /** The A/B testing link: keeps the experiments it was last given. */
    public static final class Abt {
        private List<Map<String, String>> experiments = new ArrayList<>();

        public synchronized void replaceAllExperiments(List<Map<String, String>> list) throws abt.AbtException {
            if (list == null) {
                throw new abt.AbtException("The replacement experiment list is null.");
            }
            experiments = new ArrayList<>(list);
        }

        public synchronized List<Map<String, String>> getAllExperiments() {
            return new ArrayList<>(experiments);
        }
    }
}
