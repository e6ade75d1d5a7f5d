package com.norvomex.base.test.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Every log entry of the session, in order. The listener gets a copy of the whole list on each
 * new entry, and at once when it is set, so a screen opened late still shows what came before.
 */
public class EventStore {
    public interface LogListener {
        void onLogsUpdated(List<LogEntry> logs);
    }

    private final List<LogEntry> logs = new ArrayList<>();
    private LogListener listener;

    public synchronized void add(LogEntry entry) {
        logs.add(entry);
        if (listener != null) listener.onLogsUpdated(new ArrayList<>(logs));
    }

    public synchronized void setLogListener(LogListener listener) {
        this.listener = listener;
        if (listener != null) listener.onLogsUpdated(new ArrayList<>(logs));
    }

    public synchronized void release() {
        listener = null;
        logs.clear();
    }
}
