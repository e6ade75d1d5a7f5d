// Stand-in for a renamed copy of the player media-source event dispatcher (ad SDK, not rebuilt).
package media;

public class MediaEventDispatcher {
    public final java.util.List<Object[]> events = new java.util.ArrayList<>();

    public void onLoadEvent(int windowIndex, Object period, LoadInfo loadInfo, LoadData loadData) {
        events.add(new Object[] {windowIndex, period, loadInfo, loadData});
    }

    public void dispatchLoadEvent(int windowIndex, Object period, LoadInfo loadInfo, LoadData loadData) {
        onLoadEvent(windowIndex, period, loadInfo, loadData);
    }

    /** The window and period events come from. */
    public static final class Origin {
        public final int index;
        public final Object period;

        public Origin(int index, Object period) {
            this.index = index;
            this.period = period;
        }
    }
}
