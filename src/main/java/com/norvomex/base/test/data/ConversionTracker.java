/*
 * Holds a fixed list of expected events, each a source and event name, and records for each rule
 * the latest LogEntry that matched it. match updates the rules from one entry and reports through
 * onResult whether every rule now has a match; a subclass overrides onResult to receive that.
 * After start with a non-null listener, a main-looper task runs after one second and then every
 * three seconds. Each run recomputes the result and passes the rules and result to the listener,
 * and stop ends it.
 */
package com.norvomex.base.test.data;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ConversionTracker {
    public interface ConversionListener {
        /**
         * Receives the live rules list, not a copy, together with the all-matched flag.
         */
        void onRules(List<EventRule> rules, boolean ok);
    }
    private ConversionListener listener = null;
    private Handler handler = new Handler(Looper.getMainLooper());
    private List<EventRule> rules = new ArrayList<>();
    private Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            // A null listener ends the loop, since rescheduling happens only in this branch.
            if(listener != null) {
                boolean ok = true;
                for(EventRule rule : rules) {
                    // A single unmatched rule makes ok false; an empty list would give true.
                    if(rule.matched == null) ok = false;
                }
                onResult(ok);
                listener.onRules(rules,ok);
                handler.postDelayed(checkTask,3000);
            }
        }
    };

    /**
     * matched stays null until an entry matches, and each later matching entry replaces it.
     */
    public static class EventRule {
        public String source;
        public String eventName;
        public LogEntry matched;
        public EventRule(String source,String eventName) {
            this.source = source;
            this.eventName = eventName;
        }
    }

    //这里配置所有需要检测的事件
    public ConversionTracker() {
        // source is compared with LogEntry.source and eventName with entry.eventName, both by
        // exact string equality.
        rules.add(new EventRule("Facebook","fb_mobile_purchase"));
        rules.add(new EventRule("Facebook","AdImpression"));
        rules.add(new EventRule("Firebase","事件:sdk_iap_purchased"));
        rules.add(new EventRule("Firebase","事件:gms_ad_paid_event"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_1"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_2"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_3"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_4"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_5"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_6"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_7"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_8"));
        rules.add(new EventRule("Firebase","事件:ad_purchase_0_9"));
        rules.add(new EventRule("Firebase","ad_impression"));
        rules.add(new EventRule("Firebase","ad_impression_revenue"));
        rules.add(new EventRule("Appsflyer","af_ad_revenue"));
        rules.add(new EventRule("Appsflyer","af_purchase"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_1"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_2"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_3"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_4"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_5"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_6"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_7"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_8"));
        rules.add(new EventRule("Appsflyer","事件:ad_purchase_0_9"));
        rules.add(new EventRule("IVY","af_ad_revenue"));
        rules.add(new EventRule("IVY","af_purchase"));
    }

    public void stop() {
        listener = null;
        handler.removeCallbacks(checkTask);
    }
    /**
     * Empty hook called with the all-matched result from both match and the check task.
     */
    public void onResult(boolean ok) {
    }
    public void match(LogEntry entry) {
        boolean ok = true;
        for(EventRule rule : rules) {
            // Both source and name must be equal; ok also counts rules matched by earlier entries.
            if(rule.source.equals(entry.source)) {
                if(entry.eventName.equals(rule.eventName)) rule.matched = entry;
            }
            if(rule.matched == null) ok = false;
        }
        onResult(ok);
    }
    public void start(ConversionListener listener) {
        this.listener = listener;
        // Removes any pending run first, so repeated start calls do not run two loops at once.
        handler.removeCallbacks(checkTask);
        if(listener != null) {handler.postDelayed(checkTask,1000);}
    }
}
