// Stand-in for an ad SDK's track picker entry (renamed, not rebuilt): its position.
package slots;

public class SlotEntry {
    public final int index;

    public SlotEntry(int index) {
        this.index = index;
    }
}
