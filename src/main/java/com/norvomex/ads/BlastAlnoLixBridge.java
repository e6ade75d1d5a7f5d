/*
 * Maps scheduler slots onto the ad objects held by AdManager and carries scheduler decisions back
 * to those ads. The constructor builds the slot list from AdManager's pools and creates the
 * scheduler, so the pools must already be filled. The scheduler reads state through getInventory
 * and sends SchedulerActions through execute, which runs them on the main thread. Ad callbacks
 * travel the other way through reportFailure and the onSlot methods. In serial mode, rewarded and
 * interstitial ads share one virtual slot per type driven through SerialAdQueue, while banners
 * always get one slot each. After shutdown, getInventory reports nothing.
 */
package com.norvomex.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.AdService;
import adtype.AdType;
import analytics.AnalyticsEvent;
import analytics.StrategyListener;
import adunit.AdUnit;
import adunit.Inventory;
import adunit.SlotStatus;
import com.norvomex.alnolix.gate.PlatformInitializationGate;
import com.norvomex.alnolix.scheduler.ActionScheduler;
import com.norvomex.alnolix.scheduler.ActionType;
import com.norvomex.alnolix.scheduler.SchedulePolicy;
import com.norvomex.alnolix.scheduler.SchedulerAction;
import com.norvomex.alnolix.scheduler.SchedulerOptions;
import schedulerevent.SchedulerEvent;
import schedulerevent.SchedulerEventType;
import alnolix.AdFormat;
import alnolix.AlnoLix;
import alnolix.AlnoLixConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告调度框架与项目内广告对象之间的适配层，负责把调度动作落到具体广告对象上。
 */
class BlastAlnoLixBridge implements SchedulePolicy, SchedulerOptions, StrategyListener
{
    private static final String LOG_TAG = "hoho";

    private final AdService eventLogger;
    private final AlnoLix adManager;
    private final boolean serialLoading;

    private ActionScheduler scheduler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps a slot key to its ad and is filled only by addSlots. In serial mode it therefore holds
     * banners only, and the virtual serial keys have no entry.
     */
    private final Map<String, BaseAd> slotAds = new HashMap<>();
    /**
     * Reverse map that serves both as the registration test and as the key lookup; in serial mode,
     * rewarded and interstitial ads map to their virtual key.
     */
    private final Map<BaseAd, String> slotKeys = new HashMap<>();
    private boolean started;
    /**
     * Set once by shutdown and never cleared in this class.
     */
    private volatile boolean pendingShutdown;
    /**
     * Platforms reported through onPlatformInitialized; execute skips LOAD for ads whose platform
     * is not in this set.
     */
    private final Set<String> initializedPlatforms = new HashSet<>();

    public BlastAlnoLixBridge(Activity activity, AdService log, AlnoLixConfig config)
    {
        this(activity, log, config, false);
    }

    public BlastAlnoLixBridge(Activity activity, AdService log, AlnoLixConfig config, boolean serialLoading)
    {
        eventLogger = log;
        this.serialLoading = serialLoading;
        adManager = AlnoLix.init(activity, config, this);
        adManager.bindHostActivity(activity);

        // Slots are built after the host activity is bound, and createScheduler receives this
        // object both as policy and as options.
        List<AdUnit> slots = buildSlotList();
        Log.d(LOG_TAG, "BlastAlnoLixBridge create slots=" + slots.size() + ", serialLoading=" + serialLoading);
        scheduler = adManager.createScheduler(slots, this, this);
    }

    private String keyOf(BaseAd ad)
    {
        // Registered ads return their stored key, including a virtual serial key. Any other ad
        // gets a key made by joining the type's getName, the platform and the ad unit with colons.
        String key = slotKeys.get(ad);
        if (key != null) return key;
        return ad.getAdNetwork().getName() + ":" + ad.getPlatform() + ":" + ad.getAdUnit();
    }

    private AdFormat toFormat(AdType type)
    {
        // Any type other than banner or rewarded is treated as interstitial.
        if (type == AdType.BANNER) return AdFormat.BANNER;
        if (type == AdType.REWARDED) return AdFormat.REWARDED;
        return AdFormat.INTERSTITIAL;
    }

    private void addPreloadableSlots(List<AdUnit> slots, List<BaseAd> pool, int impPerHourLimit, int target, int budgetPerHour)
    {
        addSlots(slots, pool, impPerHourLimit, target, budgetPerHour, true);
    }

    private void addSlots(List<AdUnit> slots, List<BaseAd> pool, int impPerHourLimit, int target, int budgetPerHour, boolean preloadable)
    {
        // If two ads produce the same key, slotAds keeps the later one, yet both still add an
        // AdUnit.
        for (BaseAd ad : pool)
        {
            // promotion 广告不参与调度
            if ("promotion".equals(ad.getPlatform())) continue;
            String key = keyOf(ad);
            slotAds.put(key, ad);
            slotKeys.put(ad, key);
            Log.d(LOG_TAG, "BlastAlnoLixBridge register slot=" + key + ", type=" + ad.getAdNetwork() + ", platform=" + ad.getPlatform() + ", adUnit=" + ad.getAdUnit() + ", preloadable=" + preloadable);
            // AdUnit receives the key, format, hourly impression limit, target, hourly budget and
            // preloadable flag, in that order.
            slots.add(new AdUnit(key, toFormat(ad.getAdNetwork()), impPerHourLimit, target, budgetPerHour, preloadable));
        }
    }

    private List<AdUnit> buildSlotList()
    {
        List<AdUnit> slots = new ArrayList<>();

        if (serialLoading)
        {
            // 串行加载：每种类型在有广告时注册一个虚拟 slot
            List<BaseAd> rewardedPool = AdManager.getAds(AdType.REWARDED);
            // A type with no ads gets no virtual slot, and addSerialInventory then reports nothing
            // for it.
            if (rewardedPool != null && !rewardedPool.isEmpty())
            {
                slots.add(new AdUnit("serial_rewarded", toFormat(AdType.REWARDED), 100, 80, 30, true));
                // 标记 rewarded 广告属于 serial_rewarded slot
                for (BaseAd ad : rewardedPool)
                    slotKeys.put(ad, "serial_rewarded");
            }

            List<BaseAd> interPool = AdManager.getAds(AdType.INTERSTITIAL);
            if (interPool != null && !interPool.isEmpty())
            {
                slots.add(new AdUnit("serial_interstitial", toFormat(AdType.INTERSTITIAL), 80, 70, 35, true));
                for (BaseAd ad : interPool)
                    slotKeys.put(ad, "serial_interstitial");
            }

            // banner 按每个广告一个 slot 注册
            addSlots(slots, AdManager.getAds(AdType.BANNER), 20, 20, 50, false);
            return slots;
        }

        // 非串行加载：每个广告一个 slot
        addPreloadableSlots(slots, AdManager.getAds(AdType.REWARDED), 100, 80, 30);
        addPreloadableSlots(slots, AdManager.getAds(AdType.INTERSTITIAL), 80, 70, 35);
        addSlots(slots, AdManager.getAds(AdType.BANNER), 20, 20, 50, false);

        return slots;
    }

    public void start()
    {
        // Repeated calls do nothing while started; stop clears the flag so start can run the
        // scheduler again.
        if (started) return;
        Log.d(LOG_TAG, "BlastAlnoLixBridge start");
        started = true;
        scheduler.start();
    }

    public void stop()
    {
        Log.d(LOG_TAG, "BlastAlnoLixBridge stop");
        started = false;
        if (scheduler != null)
        {
            scheduler.stop();
        }
    }

    @Override
    public void onEvent(AnalyticsEvent event)
    {
        if (event != null)
        {
            Log.d(LOG_TAG, "BlastAlnoLixBridge event=" + event.getName() + ", adType=" + event.getAdType() + ", params=" + event.getParams());
        }

        if (eventLogger == null || event == null) return;
        // Copied so that adding ad_type does not change the event's own map.
        Map<String, Object> params = new HashMap<>(event.getParams());
        if (event.getAdType() != null)
        {
            params.put("ad_type", event.getAdType().name());
        }
        eventLogger.logEvent(event.getName(), "common", "sdk", params, false);
    }

    private boolean isNonBanner(BaseAd ad)
    {
        if (ad == null) return false;
        if (ad.getAdNetwork() == AdType.BANNER) return false;
        return true;
    }

    private boolean isRegistered(BaseAd ad)
    {
        return ad != null && slotKeys.containsKey(ad);
    }

    @Override
    public List<Inventory> getInventory()
    {
        List<Inventory> list = new ArrayList<>();
        // After shutdown, the scheduler sees no slots at all.
        if (pendingShutdown) return list;

        if (serialLoading)
        {
            // 串行加载：输出虚拟 serial slot + banner slot
            addSerialInventory(list, AdType.REWARDED, "serial_rewarded");
            addSerialInventory(list, AdType.INTERSTITIAL, "serial_interstitial");

            // banner 从 slotAds 中筛出
            for (Map.Entry<String, BaseAd> entry : slotAds.entrySet())
            {
                BaseAd ad = entry.getValue();
                if (ad.getAdNetwork() != AdType.BANNER) continue;
                // Ready wins over loading, so an ad that is loadable and also loading reports
                // READY. The last two counters passed to Inventory are always 0.
                int readyCount = ad.isLoadable() ? 1 : 0;
                int loadingCount = ad.loading ? 1 : 0;
                SlotStatus state = readyCount > 0 ? SlotStatus.READY : loadingCount > 0 ? SlotStatus.LOADING : SlotStatus.IDLE;
                list.add(new Inventory(entry.getKey(), toFormat(ad.getAdNetwork()), readyCount, loadingCount, ad.getFailures(), 0, 0, state));
            }
        }
        else
        {
            // 枚举所有 slot
            for (Map.Entry<String, BaseAd> entry : slotAds.entrySet())
            {
                BaseAd ad = entry.getValue();
                int readyCount = ad.isLoadable() ? 1 : 0;
                int loadingCount = ad.loading ? 1 : 0;
                SlotStatus state = readyCount > 0 ? SlotStatus.READY : loadingCount > 0 ? SlotStatus.LOADING : SlotStatus.IDLE;
                list.add(new Inventory(entry.getKey(), toFormat(ad.getAdNetwork()), readyCount, loadingCount, ad.getFailures(), 0, 0, state));
            }
        }
        Log.d(LOG_TAG, "BlastAlnoLixBridge inventory size=" + list.size());
        return list;
    }

    /**
     * 串行加载模式下，为每种 AdType 生成一个虚拟 Inventory。
     * 遍历该类型的所有非 promotion 广告，聚合状态。
     */
    private void addSerialInventory(List<Inventory> list, AdType type, String slotKey)
    {
        // Merges a whole pool into one entry. For example, three ads, one loadable and one
        // loading, with failures 2, 0 and 5, give ready 1, loading 1, failures 5 and state READY.
        List<BaseAd> pool = AdManager.getAds(type);
        if (pool == null || pool.isEmpty()) return;

        int readyCount = 0;
        int loadingCount = 0;
        int maxFailures = 0;

        for (BaseAd ad : pool)
        {
            if ("promotion".equals(ad.getPlatform())) continue;
            if (ad.isLoadable()) readyCount++;
            else if (ad.loading) loadingCount++;
            maxFailures = Math.max(maxFailures, ad.getFailures());
        }

        SlotStatus state = readyCount > 0 ? SlotStatus.READY
                : loadingCount > 0 ? SlotStatus.LOADING : SlotStatus.IDLE;
        list.add(new Inventory(slotKey, toFormat(type), readyCount, loadingCount, maxFailures, 0, 0, state));
    }

    @Override
    public void execute(final SchedulerAction action)
    {
        if (action == null) return;
        // The action runs later on the main thread, so the ad's state may differ from what the
        // scheduler saw.
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // 串行加载模式：虚拟 slot 特殊处理
                if (serialLoading && ("serial_interstitial".equals(action.getSlotKey()) || "serial_rewarded".equals(action.getSlotKey())))
                {
                    handleSerialAction(action);
                    return;
                }

                BaseAd ad = slotAds.get(action.getSlotKey());
                if (ad == null)
                {
                    Log.w(LOG_TAG, "missing slot ad " + action.getSlotKey());
                    return;
                }
                if (action.getAction() != ActionType.KEEP)
                {
                    Log.d(LOG_TAG, "BlastAlnoLixBridge execute action=" + action.getAction() + ", slot=" + action.getSlotKey() + ", adType=" + action.getAdType() + ", reason=" + action.getReason() + ", score=" + action.getScore());
                }
                switch (action.getAction())
                {
                    // Arrow cases do not fall through, so this break only ends the LOAD case
                    // early.
                    case LOAD -> {
                        // 平台完成初始化之前不加载
                        if (!initializedPlatforms.contains(ad.getPlatform()))
                        {
                            Log.d(LOG_TAG, "skip load before platform initialized " + ad.getPlatform() + " " + ad.getAdUnit());
                            break;
                        }
                        ad.load(AdManager.getLoadListener());
                    }
                    case RELEASE -> {
                        // For banners, both RELEASE and DISABLE go to AdManager.startLoading
                        // rather than to the banner itself.
                        if (ad.getAdNetwork() == AdType.BANNER)
                        {
                            AdManager.startLoading();
                        }
                        else
                        {
                            // Non-banner ads get the onPreload hook, the same hook that destroy
                            // runs.
                            ad.onPreload();
                        }
                    }
                    case DISABLE -> {
                        if (ad.getAdNetwork() == AdType.BANNER)
                        {
                            AdManager.startLoading();
                        }
                        else
                        {
                            // Any other DISABLE reason leaves non-banner ads untouched.
                            if ("available_memory_below_limit".equals(action.getReason()))
                            {
                                // 可用内存不足时释放全部广告
                                shutdown(action.getReason());
                            }
                        }
                    }
                    case KEEP -> {
                        if (ad.getAdNetwork() == AdType.BANNER)
                        {
                            // Only a banner KEEP with reason not_preloadable triggers anything;
                            // every other KEEP does nothing.
                            if ("not_preloadable".equals(action.getReason()))
                            {
                                AdManager.startLoader();
                            }
                        }
                    }
                }
            }
        });
    }

    public void pause()
    {
        if (scheduler != null) scheduler.pause();
    }

    public void resume()
    {
        if (scheduler != null) scheduler.resume();
    }

    public void reportFailure(BaseAd ad, String reason)
    {
        if (scheduler == null || !isRegistered(ad)) return;

        // Applies only to the two serial types, and only when the adapter's slot for that type is
        // a SerialAdQueue.
        if (serialLoading && (ad.getAdNetwork() == AdType.INTERSTITIAL || ad.getAdNetwork() == AdType.REWARDED))
        {
            // 串行队列仍在尝试其他档位时，不上报单个 slot 的失败
            AdSlotManager adapter = AdManager.adapter;
            AdSlot slot = adapter != null ? adapter.getSlot(ad.getAdNetwork()) : null;
            if (slot instanceof SerialAdQueue && ((SerialAdQueue) slot).hasPendingLoad())
            {
                Log.d(LOG_TAG, "SerialAdLoader still attempting other tiers, skip slot-level failure");
                return;
            }
        }
        // In serial mode keyOf yields the virtual key, so the failure counts against the slot of
        // the whole type.
        scheduler.onFailed(keyOf(ad), ad.getAdUnit(), reason);
    }

    public void onSlotLoaded(BaseAd ad)
    {
        if (scheduler != null && isRegistered(ad))
        {
            scheduler.onLoaded(keyOf(ad), ad.getAdUnit());
        }
    }

    public void onSlotShown(BaseAd ad)
    {
        if (scheduler != null && isRegistered(ad))
        {
            scheduler.onShown(keyOf(ad), ad.getAdUnit());
        }
    }

    public void refresh()
    {
        if (scheduler != null) scheduler.refresh();
    }

    public void onPlatformInitialized(String platform)
    {
        if (platform == null) return;
        // The platform is recorded and logged before the memory check. A shutdown then skips both
        // the banner close and the extra tick.
        initializedPlatforms.add(platform);
        Log.d(LOG_TAG, "BlastAlnoLixBridge platform initialized " + platform);
        AdManager.logEvent(platform);
        if (adManager.getRuntimeState().isCriticalMemoryPressure())
        {
            // 内存压力过大时直接关停，不再继续加载
            shutdown("available_memory_below_limit");
            return;
        }
        AdManager.closeAd(AdType.BANNER, platform);
        if (scheduler != null)
        {
            // 平台刚初始化完成时立即补一轮 tick
            scheduler.postEvent(new SchedulerEvent(SchedulerEventType.TICK));
        }
    }

    public void onSlotLoading(BaseAd ad)
    {
        // Banners report load, show and failure, but not loading or release.
        if (scheduler != null && isRegistered(ad) && isNonBanner(ad))
        {
            scheduler.onLoading(keyOf(ad));
        }
    }

    public void onSlotReleased(BaseAd ad)
    {
        if (scheduler != null && isRegistered(ad) && isNonBanner(ad))
        {
            scheduler.onReleased(keyOf(ad));
        }
    }

    public void onSlotRemoved(String slotKey)
    {
        if (scheduler != null)
        {
            scheduler.removeSlot(slotKey);
        }
    }

    public void initPlatform(Activity activity, String platform, JSONObject config, boolean debug, AdProvider provider, RewardCallback callback)
    {
        // A null provider returns without ever completing the callback, unlike the drop and error
        // paths.
        if (provider == null) return;
        final Activity actualActivity = activity;
        PlatformInitializationGate gate = adManager.createGate(null);
        gate.request(actualActivity, new PlatformInitializationGate.GateCallback() {
            @Override
            public void onAllowed() {
                try {
                    Log.d(LOG_TAG, "BlastAlnoLixBridge gate ALLOW: initializing platform " + platform);
                    provider.initialize2(actualActivity, config, debug, callback);
                } catch (Throwable t) {
                    // Init errors are logged, and the callback is completed the same way as a
                    // dropped gate.
                    Log.e(LOG_TAG, "BlastAlnoLixBridge platform init error " + platform, t);
                    if (callback != null) {
                        callback.onResult("", platform);
                    }
                }
            }

            @Override
            public void onDropped(String reason) {
                Log.w(LOG_TAG, "BlastAlnoLixBridge gate DROP: platform " + platform + ", reason=" + reason);
                if (callback != null) {
                    callback.onResult("", platform);
                }
            }
        });
    }

    public void shutdown(String reason)
    {
        // Later calls, such as a second memory warning, are ignored once the first shutdown is
        // posted.
        if (pendingShutdown)
        {
            return;
        }
        pendingShutdown = true;
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // 在主线程释放全部广告
                AdManager.destroyAllAds(reason);
            }
        });
    }

    /**
     * 串行加载路径：处理 serial_interstitial / serial_rewarded 的调度动作。
     * <p>
     * LOAD 让串行队列调度一次加载；RELEASE / DISABLE 让串行队列释放已就绪广告，
     * 没有串行队列时对已就绪的非 promotion 广告调用 onPreload。
     */
    private void handleSerialAction(SchedulerAction action)
    {
        // Any key other than serial_interstitial is treated as rewarded; execute routes only the
        // two serial keys here.
        boolean isInterstitial = "serial_interstitial".equals(action.getSlotKey());
        AdType type = isInterstitial ? AdType.INTERSTITIAL : AdType.REWARDED;

        if (action.getAction() != ActionType.KEEP)
        {
            Log.d(LOG_TAG, "BlastAlnoLixBridge handleSerialAction action=" + action.getAction() + ", slot=" + action.getSlotKey() + ", adType=" + action.getAdType() + ", reason=" + action.getReason());
        }

        switch (action.getAction())
        {
            case LOAD -> {
                AdSlotManager adapter = AdManager.adapter;
                AdSlot slot = adapter != null ? adapter.getSlot(type) : null;
                // LOAD does nothing when the adapter is missing or its slot for this type is not a
                // SerialAdQueue.
                if (slot instanceof SerialAdQueue)
                {
                    ((SerialAdQueue) slot).scheduleRun();
                }
            }
            case RELEASE, DISABLE -> {
                AdSlotManager adapter = AdManager.adapter;
                AdSlot slot = adapter != null ? adapter.getSlot(type) : null;
                if (slot instanceof SerialAdQueue)
                {
                    ((SerialAdQueue) slot).releaseReady();
                }
                else
                {
                    // Without a queue, only ads that are already loadable get onPreload, and
                    // promotion ads are skipped.
                    for (BaseAd ad : AdManager.getAds(type))
                    {
                        if ("promotion".equals(ad.getPlatform())) continue;
                        if (ad.isLoadable())
                        {
                            ad.onPreload();
                        }
                    }
                }
            }
        }
    }
}
