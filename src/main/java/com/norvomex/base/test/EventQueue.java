/*
 * Buffers LogEntry objects and, once start supplies a listener, passes the buffered list to that
 * listener about once a second on the main looper. Each run posts the next one, and stop drops the
 * listener and cancels the pending run, which ends the cycle.
 */
package com.norvomex.base.test;

import android.os.Handler;
import android.os.Looper;

import com.norvomex.base.test.data.LogEntry;

import java.util.ArrayList;
import java.util.List;

public class EventQueue {
    //记录事件
    public interface BatchListener {
        void onFlush(List<LogEntry> events);
    }
    private List<LogEntry> events = new ArrayList<>();
    private BatchListener listener = null;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // A null listener ends the loop here, because the next run is posted only inside this
            // branch.
            if(listener != null) {
                listener.onFlush(events);
                handler.postDelayed(flushTask,1000);
            }
        }
    };

    public void add(LogEntry entry) {
        events.add(entry);
    }
    public void stop() {
        listener =  null;
        handler.removeCallbacks(flushTask);
    }
    public void start(BatchListener listener) {
        this.listener = listener;
        handler.postDelayed(flushTask,1000);
    }
}
