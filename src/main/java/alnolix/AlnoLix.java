/*
 * Provides one shared entry point for ad strategy. init builds the instance from the application
 * context, detects a device profile, starts a runtime state monitor, and at once emits a
 * device-level analytics event. Callers then forward lifecycle and ad-show signals to the monitor,
 * and create gates and schedulers that are handed this instance. Scheduler actions are reported
 * back through it, enriched with a runtime snapshot, and dispatched to the optional listener.
 * getInstance throws until init has run at least once.
 */
package alnolix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.norvomex.alnolix.gate.PlatformInitializationGate;
import com.norvomex.alnolix.runtime.MemoryPressureListener;
import com.norvomex.alnolix.runtime.RuntimeState;
import com.norvomex.alnolix.runtime.RuntimeStateMonitor;
import com.norvomex.alnolix.scheduler.ActionScheduler;
import com.norvomex.alnolix.scheduler.SchedulePolicy;
import com.norvomex.alnolix.scheduler.SchedulerAction;
import com.norvomex.alnolix.scheduler.SchedulerOptions;

import adunit.AdUnit;
import analytics.AnalyticsEvent;
import analytics.StrategyListener;
import device.DeviceProfile;
import device.DeviceProfileDetector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlnoLix {
    /**
     * Volatile so that getInstance and isInitialized, which are not synchronized, see an instance
     * published by a synchronized init on another thread.
     */
    private static volatile AlnoLix instance;
    private final AlnoLixConfig config;
    private final DeviceProfile deviceProfile;
    private final RuntimeStateMonitor monitor;
    /**
     * Not final because setListener can swap it after construction; null is allowed and mutes
     * every event.
     */
    private StrategyListener listener;

    private AlnoLix(Context context,
                       AlnoLixConfig config,
                       StrategyListener listener) {
        // A null config falls back to defaults, so getConfig and resolveAdFlag never read null.
        this.config = config == null ? new AlnoLixConfig() : config;
        // Assigned before reportDeviceLevel runs, so the listener given to init receives the first
        // device-level event.
        this.listener = listener;
        // Detect device profile
        this.deviceProfile = new DeviceProfileDetector(context, this.config).detect();
        // Initialize runtime state monitor
        this.monitor = new RuntimeStateMonitor(context, this.config);
        // Must run after deviceProfile is set because it reads it; the event fires synchronously
        // inside init, before the caller gets the instance back.
        reportDeviceLevel();
    }

    /**
     * 分发事件
     */
    private void dispatch(AnalyticsEvent event) {
        // With no listener the event is dropped, not queued, so anything sent before setListener
        // is lost.
        if (listener != null) listener.onEvent(event);
    }

    /**
     * 上报设备分级事件
     */
    private void reportDeviceLevel() {
        // Values keep their own types (an enum name string, numbers, a boolean) rather than being
        // turned into strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("device_level", deviceProfile.getDeviceLevel().name());
        map.put("total_memory_mb", deviceProfile.getTotalMemoryMb());
        map.put("cpu_cores", deviceProfile.getCpuCores());
        map.put("low_ram", deviceProfile.isLowRam());
        // The second argument, which reportSchedulerAction fills with the action's ad type, is
        // null for this device-wide event.
        dispatch(new AnalyticsEvent("ad_strategy_device_level", null, map));
    }

    /**
     * 获取单例
     */
    public static AlnoLix getInstance() {
        // Throws instead of creating lazily, because building an instance needs a Context that
        // only init receives.
        if (instance == null) {
            throw new IllegalStateException("AlnoLix is not initialized. Call AlnoLix.init(context) first.");
        }
        return instance;
    }

    /**
     * 初始化单例
     */
    public static synchronized AlnoLix init(Context context) {
        // Uses a fresh default config and no listener, so the device-level event from construction
        // reaches nobody unless setListener is called later, and even then it is not replayed.
        return init(context, new AlnoLixConfig(), null);
    }

    public static synchronized AlnoLix init(Context context,
                                               AlnoLixConfig config) {
        return init(context, config, null);
    }

    public static synchronized AlnoLix init(Context context,
                                               AlnoLixConfig config,
                                               StrategyListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        // Each call builds a new instance and replaces the previous one; only the application
        // context is passed down, whatever Context the caller supplied.
        instance = new AlnoLix(context.getApplicationContext(), config, listener);
        return instance;
    }

    /**
     * 是否已初始化
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * 构建状态map上报
     */
    private Map<String, Object> buildStateMap(RuntimeState state) {
        // Returns a mutable HashMap so reportSchedulerAction can add its own keys on top of the
        // state keys.
        HashMap<String, Object> map = new HashMap<>();
        map.put("launch_period", state.isLaunchPeriod());
        map.put("background", state.isBackground());
        map.put("memory_pressure", state.isMemoryPressure());
        map.put("critical_memory_pressure", state.isCriticalMemoryPressure());
        // 可用内存/阈值/紧急原因
        map.put("available_memory_mb", state.getAvailableMemoryMb());
        map.put("threshold_memory_mb", state.getThresholdMemoryMb());
        // The key is left out rather than stored with a null value when there is no critical
        // reason.
        if (state.getCriticalMemoryReason() != null) {
            map.put("critical_memory_reason", state.getCriticalMemoryReason());
        }
        map.put("main_thread_busy", state.isMainThreadBusy());
        map.put("current_main_lag_ms", state.getCurrentMainLagMs());
        map.put("recent_max_lag_ms", state.getRecentMaxLagMs());
        map.put("recent_stall_count", state.getRecentSevereStallCount());
        map.put("ad_showing", state.isAdShowing());
        map.put("weak_network", state.isWeakNetwork());
        map.put("device_level", deviceProfile.getDeviceLevel().name());
        return map;
    }

    /**
     * 绑定主Activity
     */
    public void bindHostActivity(Activity activity) {
        monitor.bindHostActivity(activity);
    }

    /**
     * 创建平台初始化门控
     */
    public PlatformInitializationGate createGate(Handler watchdogHandler) {
        if (watchdogHandler == null) {
            // 默认使用监控器的看门狗Handler
            watchdogHandler = this.monitor.getWatchdogHandler();
        }
        return new PlatformInitializationGate(this, watchdogHandler);
    }

    /**
     * 创建调度器
     */
    public ActionScheduler createScheduler(List<AdUnit> units,
                                           SchedulePolicy policy,
                                           SchedulerOptions opts) {
        return new ActionScheduler(this, units, policy, opts);
    }

    /**
     * 分发埋点事件
     */
    public void trackEvent(AnalyticsEvent event) {
        dispatch(event);
    }

    /**
     * 上报调度Action
     */
    public void reportSchedulerAction(SchedulerAction action, String trigger) {
        // A snapshot is taken at report time, so the state keys describe the moment of reporting,
        // not when the scheduler chose the action.
        Map<String, Object> extras = buildStateMap(getRuntimeState());
        extras.put("action", action.getAction().name());
        extras.put("slot_id", action.getSlotKey());
        extras.put("reason", action.getReason());
        extras.put("score", action.getScore());
        extras.put("trigger", trigger);
        // buildStateMap already wrote this key with the same value; this put only overwrites it.
        extras.put("device_level", deviceProfile.getDeviceLevel().name());
        // Unlike the device-level event, this one carries the action's ad type as its second
        // argument.
        dispatch(new AnalyticsEvent("ad_strategy_scheduler_action", action.getAdType(), extras));
    }

    /**
     * 获取配置
     */
    public AlnoLixConfig getConfig() {
        return config;
    }

    /**
     * 获取设备信息
     */
    public DeviceProfile getDeviceProfile() {
        return deviceProfile;
    }

    /**
     * 获取当前运行时状态快照
     */
    public RuntimeState getRuntimeState() {
        return monitor.snapshot();
    }

    /**
     * 标记内存压力
     */
    public void markMemoryPressure(String reason) {
        monitor.markMemoryPressure(reason);
    }

    /**
     * 广告展示完成
     */
    public void onAdShowFinished() {
        monitor.onAdShowFinished();
    }

    /**
     * 广告展示开始
     */
    public void onAdShowStarted() {
        monitor.onAdShowStarted();
    }

    /**
     * 切后台
     */
    public void onBackground() {
        monitor.onBackground();
    }

    /**
     * 切前台
     */
    public void onForeground() {
        monitor.onForeground();
    }

    /**
     * 设置监听器
     */
    public void setListener(StrategyListener listener) {
        this.listener = listener;
    }

    /**
     * 设置内存压力监听
     */
    public void setMemoryPressureListener(MemoryPressureListener listener) {
        monitor.setMemoryPressureListener(listener);
    }

    /**
     * 读取广告flag
     */
    public int resolveAdFlag(AdFormat format) {
        // 1. 布尔flag优先
        Boolean boolFlag = config.getBoolFlag(format);
        // The boolean flag wins even when setIntFlag was called later: after setBoolFlag(NATIVE,
        // true) then setIntFlag(NATIVE, 5), this returns 1.
        if (boolFlag != null) return boolFlag ? 1 : 0;
        // 2. Int flag
        Integer intFlag = config.getIntFlag(format);
        // Reached only for formats set through setIntFlag alone; setIntFlag(REWARDED, 3) yields 3,
        // and a negative input was already stored as 0.
        if (intFlag != null) return intFlag;
        // 3. 默认规则
        if (format == AdFormat.BANNER || format == AdFormat.NATIVE) return 0;
        // With no flag set, BANNER and NATIVE resolve to 0 and every other format to 1; a null
        // format also ends here, because EnumMap lookups of null return null.
        return 1;
    }
}
