package adunit;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The scheduler's record of one slot between evaluations: its status, retry backoff and the load
 * and show times of the last hour.
 */
public class AdSlot {
    private static final long HOUR_MS = 60L * 60 * 1000;

    private final AdUnit adUnit;
    private SlotStatus status = SlotStatus.IDLE;
    private int retryCount;
    private long nextRetryAtMillis;
    private long showingSinceMillis;
    private String lastAction;
    private final Deque<Long> loadTimes = new ArrayDeque<>();
    private final Deque<Long> showTimes = new ArrayDeque<>();

    public AdSlot(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public AdUnit getAdUnit() {
        return adUnit;
    }

    public SlotStatus getStatus() {
        return status;
    }

    public void setStatus(SlotStatus status, long nowMillis) {
        if (status == SlotStatus.SHOWING && this.status != SlotStatus.SHOWING) {
            showingSinceMillis = nowMillis;
        }
        this.status = status;
    }

    public long getShowingSinceMillis() {
        return showingSinceMillis;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getNextRetryAtMillis() {
        return nextRetryAtMillis;
    }

    /**
     * Counts one failed load and sets when the next attempt may start.
     */
    public void onFailure(long nextRetryAtMillis) {
        retryCount++;
        this.nextRetryAtMillis = nextRetryAtMillis;
    }

    public void resetRetries() {
        retryCount = 0;
        nextRetryAtMillis = 0L;
    }

    /**
     * Returns true when the action and reason differ from the previous call's.
     */
    public boolean changeLastAction(String action) {
        boolean changed = !action.equals(lastAction);
        lastAction = action;
        return changed;
    }

    public void recordLoad(long nowMillis) {
        loadTimes.addLast(nowMillis);
    }

    public void recordShow(long nowMillis) {
        showTimes.addLast(nowMillis);
    }

    public int loadsInLastHour(long nowMillis) {
        return countSince(loadTimes, nowMillis - HOUR_MS);
    }

    public int showsInLastHour(long nowMillis) {
        return countSince(showTimes, nowMillis - HOUR_MS);
    }

    private static int countSince(Deque<Long> times, long since) {
        while (!times.isEmpty() && times.peekFirst() <= since) {
            times.pollFirst();
        }
        return times.size();
    }
}
