/*
 * Keeps a count of payment events still to be reported. It restores those counts from a cache file
 * when constructed and reports them on a background schedule, one occurrence per event per pass,
 * until each count reaches zero. loadCachedEvents fills eventCounts asynchronously and sets loaded
 * in its callback, and updateEvent merges new counts in. start launches a single-thread scheduler
 * that calls flush every 10 seconds, and flush writes whatever is still owed back to the cache
 * file. flush does nothing unless start has been called, loaded is true and no other flush is
 * running, and destroy stops the schedule and clears both started and loaded.
 */
package com.norvomex.core.payment;

import com.norvomex.base.util.AppUtil;
import com.norvomex.base.util.rx.ValueConsumer;

import com.norvomex.track.IvyTrackManager;

import core.AppContext;
import common.AppLogger;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

//从本地缓存文件中读取缓存的支付事件数据，定时逐一上报，每次上报后计数减一，直到所有支付相关的事件都上报完成。
//将未上报完成的数据写到本地缓存文件中保存，用于下次再上报。
public class PaymentEventTracker {
    private static final String TAG = "pay_event";
    private final String fileName = "payment_events.dat";
    private ScheduledExecutorService scheduler;
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    private final AtomicBoolean flushing = new AtomicBoolean(false);
    /**
     * Maps an event name to the number of reports still owed. Only positive counts are stored,
     * because load and update skip values of 0 or less and flush removes a key when its count
     * would reach zero.
     */
    private final Map<String, Integer> eventCounts = new ConcurrentHashMap<>();

    public PaymentEventTracker() {
        // The read finishes later in a callback, so loaded stays false and flush stays gated until
        // then.
        loadCachedEvents();
    }

    public void flush() {
        //如果没有开启定时器、或者没有加载缓存的支付相关的事件、还有正在执行flush操作
        if (!started.get() || !loaded.get() || flushing.get()) {
            return;
        }

        // While this flag is set, any other call to flush returns at once. The finally block
        // clears it even if the pass throws.
        flushing.set(true);
        try {
            // Collects only what is still owed after this pass, and is what gets written to the
            // cache file at the end.
            JSONObject temp = new JSONObject();
            //从事件统计中逐一上取出统计的事件
            for (Map.Entry<String, Integer> entry : this.eventCounts.entrySet()) {
                try {
                    // Each pass reports one occurrence per key. An event with count 3 is drained
                    // over three scheduled passes, at about 0, 10 and 20 seconds after start.
                    if (entry.getValue() > 0) {
                        //上报事件
                        IvyTrackManager.getInstance().trackEvent(entry.getKey(), "common", "sdk", null, null);
                        //上报了1个数据，计数为0时删除该item
                        Integer left = this.eventCounts.computeIfPresent(entry.getKey(), (k, v) -> v > 1 ? v - 1 : null);
                        AppLogger.debug(TAG, "log event:" + entry.getKey() + "; count:" + entry.getValue() + "; left count:" + left);
                        // Example: a count of 3 becomes 2, the key stays in the map and 2 goes
                        // into temp. A count of 1 makes the mapping function return null, so the
                        // key is removed, left is null and nothing is cached for it.
                        if (left != null) {
                            temp.put(entry.getKey(), left);
                        }
                    }
                } catch (Exception e) {
                    // keep the pending count in the cache file
                    temp.put(entry.getKey(), entry.getValue());
                }
            }
            //上报没有上报完整的数据，缓存到本地，下次再上报。
            AppUtil.writeCacheFile(this.fileName, temp.toString());
        } catch (Exception e) {
            //do nothing
        } finally {
            flushing.set(false);
        }
    }

    private void restartScheduler() {
        // Stopping any earlier scheduler means that calling start twice leaves only one periodic
        // flush running.
        if (this.scheduler != null && !this.scheduler.isShutdown()) {
            this.scheduler.shutdownNow();
        }

        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run is immediate. After that each run starts 10 seconds after the previous one
        // ends, so scheduled flushes never overlap on the single thread.
        this.scheduler.scheduleWithFixedDelay(this::flush, 0, 10, TimeUnit.SECONDS);
    }

    public void destroy() {
        // reset flag
        AppLogger.info(TAG, "destroy called");
        started.set(false);
        // With loaded cleared, a later start does not report anything until loadCachedEvents or
        // updateEvent sets loaded again.
        loaded.set(false);
        if (this.scheduler != null && !this.scheduler.isShutdown()) {
            this.scheduler.shutdownNow();
        }
    }

    public void loadCachedEvents() {
        // flush is skipped while the read is in flight. The callback sets loaded back to true
        // whether the data was present, missing or unparsable.
        loaded.set(false);
        AppUtil.readFileAsync((AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + this.fileName), new ValueConsumer<String>() {
            @Override
            public void accept(String data) {
                if (data != null) {
                    try {
                        JSONObject temp = new JSONObject(data);
                        Iterator<String> keys = temp.keys();

                        while (keys.hasNext()) {
                            String key = keys.next();
                            // A non-numeric value reads as 0 and is ignored. put replaces any
                            // count already held for the same key, including one added by
                            // updateEvent before the read finished.
                            int value = temp.optInt(key, 0);
                            if (value > 0) {
                                //缓存上报数据
                                eventCounts.put(key, value);
                            }
                        }
                    } catch (Exception ex) {
                        AppLogger.info(TAG, "load cached events data failed:" + ex.getMessage());
                    }
                } else {
                    AppLogger.debug(TAG, "no cached pay events");
                }
                loaded.set(true);
            }

        });
    }

    public void start() {
        AppLogger.info(TAG, "start called");
        started.set(true);
        restartScheduler();
    }


    public void updateEvent(String event, int count) {
        AppLogger.debug(TAG, "update event:" + event + ", count:" + count);
        // loaded is cleared during the merge so that a flush starting in that window returns at
        // once.
        loaded.set(false);

        Integer current = this.eventCounts.get(event);
        // Example: current 2 plus count 3 stores 5. Current 2 plus count -5 gives -3, which is
        // skipped, so the stored 2 stays as it was.
        int ecount = current != null ? current + count : count;
        if (ecount <= 0) {
            AppLogger.debug(TAG, "skip event:" + event + ", count less than 0");
            loaded.set(true);
            return;
        }
        //merge count
        this.eventCounts.put(event, ecount);
        loaded.set(true);
    }
}
