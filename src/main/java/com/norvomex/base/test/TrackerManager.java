/*
 * Acts as a process-wide debug tracker that, while enabled, shows a floating button over the
 * current activity and records tracked events as LogEntry objects in an EventStore. The track
 * methods post their work to the main looper. There each entry gets a sequence number and a
 * formatted time, is stored, and is checked against the ConversionTracker. It can also change the
 * button highlight, and it is copied into the EventQueue when its source is in the filter list.
 * The send, flush and isBlocked methods forward to the SdkCallback given to setEnabled and skip
 * that call while it is null. setEnabled(true, ...) must run first, because every track method
 * returns early while disabled.
 */
package com.norvomex.base.test;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.norvomex.base.test.data.ConversionTracker;
import com.norvomex.base.test.data.EventStore;
import com.norvomex.base.test.data.LogEntry;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.test.view.FloatingButton;
import com.norvomex.base.test.view.TestActivity;
import com.norvomex.base.util.AppUtil;

import core.ActivityHolder;
import core.AppContext;
import prefs.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.json.JSONObject;

public class TrackerManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile TrackerManager instance;
    /**
     * Preferences key for the id written by setUserId; getUserId prefers it over the value under
     * "_bx_id_".
     */
    private final static String TEST_ID_KEY = "_test_bx_id_";

    //测试模式
    private boolean enabled = false;
    private FloatingButton floatingView;
    //本地调试
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    private EventStore store = new EventStore();
    /**
     * Grows by one for each logged entry and gives it its sequence number; it is only touched
     * inside the log methods, which run from main-looper posts.
     */
    private int eventCounter = 0;
    /**
     * Sources whose entries are copied into queue; while the list is empty nothing is queued.
     */
    private List<String> filterNames = new ArrayList<>();
    private EventQueue queue = null;
    //转化跟踪
    private ConversionTracker conversionTracker = null;
    public interface SdkCallback {
        boolean isBlockedEvent(String event);
        void onEvent(String event, Bundle params);
        void sendPageView(String page);
        void sendJsonEvent(String event, JSONObject params);
        void sendNumberEvent(String event,int value);
        void sendProgressEvent(String event,int percent);
        void sendScore(int score);
        void sendAchievementResult(String achieveId,int step,boolean increase);
        void finish();
        void flush();
        String getToken();
        String getSdkUserId();
    }
    private SdkCallback callback = null;
    /**
     * Set by the first ERROR entry and never reset here, so the button stays highlighted after
     * that.
     */
    private boolean hasError = false;//是否出现过错误
    //需要检测的转化事件是否都已收到
    private volatile boolean sdkReady = false;


    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Any Throwable from posting is swallowed, so callers of the track methods never see it and
     * the entry is just not recorded.
     */
    private void postSafely(Runnable r) {
        try { mainHandler.post(r); } catch (Throwable ignored) {}
    }
    private void createFloatingButton(Context ctx) {
        // Needs a current activity from ActivityHolder for its window manager; the button is a
        // 48dp square application window at 0,0 that does not take focus.
        WindowManager wm = ActivityHolder.get().getActivity().getWindowManager();
        int size = (int) AppUtil.dpToPx(ctx, 48);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                size,size,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        params.x = 0;
        params.y = 0;
        floatingView = new FloatingButton(ctx) {
            @Override
            public void onTap() {
                // ctx is the application context passed from setEnabled, so NEW_TASK is needed to
                // start an activity from it; SINGLE_TOP reuses TestActivity when it is already on
                // top.
                Intent intent = new Intent(ctx, TestActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        };
        floatingView.attachTo(wm, params);
    }

    private TrackerManager() {}


    /**
     * Returns early once shutdown has nulled the store. Otherwise the entry takes the next counter
     * value and an HH:mm:ss.SSS time such as 14:03:07.250, then it is stored and dispatched.
     */
    private void logEvent(String group, String eventName, LogLevel level, String params) {
        if(store == null) return;
        long time = System.currentTimeMillis();
        String showTime = timeFormat.format(new Date(time));
        LogEntry e = new LogEntry(group,eventCounter++,eventName,level,params,time,showTime);
        store.add(e);
        dispatchEvent(e);
    }
    private void logMapEvent(Map<String, Object> params, String group, String eventName, LogLevel level) {
        if(store == null) return;
        String json = "";
        // Null params are stored as an empty string instead of JSON.
        if(params != null) json = JSON.toJSONString(params);
        long time = System.currentTimeMillis();
        String showTime = timeFormat.format(new Date(time));
        LogEntry e = new LogEntry(group,eventCounter++,eventName,level,json,time,showTime);
        store.add(e);
        dispatchEvent(e);
    }
    private void logBundleEvent(Bundle params, String group, String eventName, LogLevel level) {
        if(store == null) return;
        String json = "";
        // Null params are stored as an empty string; the rest become pretty-printed JSON.
        if(params != null) json = bundleToJson(params);
        long time = System.currentTimeMillis();
        String showTime = timeFormat.format(new Date(time));
        LogEntry e = new LogEntry(group,eventCounter++,eventName,level,json,time,showTime);
        store.add(e);
        dispatchEvent(e);
    }

    //历史记录
    private final List<EventItem> uniqueItems = new ArrayList<>();
    public interface EventItem {
        String getName();
        String getValue();
        void show(Context ctx);
    }
    /**
     * Joins name and value with "|", with nulls as empty, so name "a" with value "b" gives the key
     * "a|b".
     */
    private String eventKey(EventItem item) {
        return (item.getName() == null ? "" : item.getName()) +
                "|" + (item.getValue() == null ? "" : item.getValue());
    }
    /**
     * Linear scan by key, so a duplicate is dropped and the first item added is kept.
     */
    public void addHistory(EventItem item) {
        if(item == null) return;
        synchronized (uniqueItems) {
            String key = eventKey(item);
            for(EventItem e : uniqueItems) {
                if(eventKey(e).equals(key)) return;
            }
            uniqueItems.add(item);
        }
    }
    /**
     * Returns a copy so callers can iterate without holding the lock.
     */
    public List<EventItem> getHistory() {
        synchronized (uniqueItems) {
            return new ArrayList<>(uniqueItems);
        }
    }

    private String bundleToJson(Bundle params) {
        if(params == null) return "{}";
        Map<String, Object> map = new HashMap<>();
        for(String key : params.keySet()) {
            // Values are put in as raw objects and left to fastjson to serialize.
            map.put(key,params.get(key));
        }
        return JSON.toJSONString(map, SerializerFeature.PrettyFormat);
    }

    private void dispatchEvent(LogEntry e) {
        // An ERROR entry latches hasError for the rest of the session.
        if(e.level == LogLevel.ERROR) hasError = true;
        if(conversionTracker != null) conversionTracker.match(e);
        // Local copy so the null check and the call use the same reference; the button is
        // highlighted while any error has been seen or not every conversion rule has matched.
        FloatingButton fb = floatingView;
        //设置是否高亮
        if(fb != null) fb.setHighlighted(hasError || !sdkReady);
        // An entry is queued only when filters are set, a queue exists and its source equals one
        // filter name exactly.
        if(!filterNames.isEmpty() && queue != null) {
            if(filterNames.contains(e.source)) queue.add(e);
        }
    }

    public static TrackerManager getInstance() {
        if(instance == null) {
            synchronized (TrackerManager.class) {
                if(instance == null) instance = new TrackerManager();
            }
        }
        return instance;
    }

    public void sendJson(String event, JSONObject json) {
        if(callback != null) callback.sendJsonEvent(event,json);
    }

    public void flush() {
        if(callback != null) callback.flush();
    }

    public void sendBundleEvent(String event,Bundle params) {
        if(callback != null) callback.onEvent(event,params);
    }
    /**
     * Ignored while disabled. A null or blank id removes the override, and any other id is stored
     * trimmed, so " 42 " stores "42".
     */
    public void setUserId(String id) {
        if(!enabled) return;
        if(id == null) id = "";
        id = id.trim();
        if(id.isEmpty()) {
            AppPreferences.prefs.remove(TEST_ID_KEY);
        } else {
            AppPreferences.prefs.putString(TEST_ID_KEY,id);
        }
    }
    /**
     * Disabling only clears the flag and leaves the button, queue, tracker and callback in place.
     * Enabling creates the button if it is missing or detached. It also replaces the queue and the
     * conversion tracker, so earlier matches are lost.
     */
    public void setEnabled(boolean enabled, SdkCallback callback) {
        this.enabled = enabled;
        if(!enabled) return;
        Context ctx = AppContext.get().getApplicationContext();
        if(floatingView == null || floatingView.getParent() == null) createFloatingButton(ctx);
        queue = new EventQueue();
        conversionTracker = new ConversionTracker() {
            @Override
            public void onResult(boolean ok) {
                super.onResult(ok);
                // Mirrors each rule check into sdkReady, which controls the button highlight.
                sdkReady = ok;
            }
        };
        this.callback = callback;
    }
    //按名字过滤事件
    public void setFilterNames(String... names) {
        if(!enabled) return;
        filterNames.clear();
        filterNames.addAll(Arrays.asList(names));
        //如果需要记录，重新申请
        if(queue != null) queue.stop();
        queue = new EventQueue();

    }
    public boolean isBlocked(String event) {
        // False when no callback is set.
        return callback != null && callback.isBlockedEvent(event);
    }
    public void sendPage(String page) {
        if(callback != null) callback.sendPageView(page);
    }
    public void sendCount(String event,int value) {
        // Forwards to the callback's progress-event method.
        if(callback != null) callback.sendProgressEvent(event,value);
    }
    public void sendNumber(String event,int value) {
        if(callback != null) callback.sendNumberEvent(event,value);
    }
    public void sendFinish() {
        if(callback != null) callback.finish();
    }
    public void sendAchievement(String id,int step,boolean increase) {
        // Logs the achievement under "PlayGames" before forwarding; increase true logs an unlock
        // message with the id, false logs the step.
        getInstance().trackText("PlayGames",increase ? "开始解锁成就:" + id : "更新成就，step=" + step,LogLevel.NORMAL,"{}");
        if(callback != null) callback.sendAchievementResult(id,step,increase);
    }

    public void sendProgress(int score) {
        if(callback != null) callback.sendScore(score);
    }
    /**
     * Afterwards the log methods return early because store is null, while enabled stays as it
     * was, so track calls still post work.
     */
    public void shutdown() {
        callback = null;
        clearFilters();
        if(store != null) store.release();
        store = null;
        if(queue != null) queue.stop();
        queue = null;
    }
    public void clearFilters() {
        filterNames.clear();
    }
    public String getUserId() {
        // A non-empty test id wins; otherwise the "_bx_id_" value while enabled, else an empty
        // string.
        String testId = getTestId();
        if(!testId.isEmpty()) return testId;
        if(enabled) return AppPreferences.prefs.getString("_bx_id_","");
        return "";
    }
    public String getTestId() {
        if(!enabled) return "";
        return AppPreferences.prefs.getString(TEST_ID_KEY,"");
    }
    public String getSdkUserId() {
        // Null when no callback is set.
        if(callback != null) return callback.getSdkUserId();
        return null;
    }
    public String getSdkToken() {
        if(callback != null) return callback.getToken();
        return null;
    }
    public EventStore getStore() {
        // Null after shutdown.
        return store;
    }
    public EventQueue getQueue() {
        return queue;
    }
    public ConversionTracker getConversionTracker() {
        return conversionTracker;
    }

    public void trackBundle(final String group,final String eventName,final LogLevel level,final Bundle params) {
        if(!enabled) return;
        if(eventName == null) return;
        // The checks run on the calling thread, and the logging is posted so the store, counter
        // and dispatch all run on the main looper.
        postSafely(() -> logBundleEvent(params,group,eventName,level));
    }
    public void trackText(final String group,final String eventName,final LogLevel level,final String params) {
        if(!enabled) return;
        if(eventName == null) return;
        // A null params string is logged as empty.
        final String msg = params != null ? params : "";
        postSafely(() -> logEvent(group,eventName, level, msg));
    }
    public void trackMap(final String group,final String eventName,final LogLevel level,final Map<String,Object> params) {
        if(!enabled) return;
        if(eventName == null) return;
        postSafely(() -> logMapEvent(params,group,eventName,level));
    }
}
