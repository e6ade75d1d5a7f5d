// Stand-in for an ad SDK's track picker (renamed, not rebuilt): an entry's holder reaches the picker's
// item views through its group.
package slots;

import android.view.View;

public class SlotHolder {
    public final Group group;

    public SlotHolder(Group group) {
        this.group = group;
    }

    public static class Group {
        public final Owner owner;

        public Group(Owner owner) {
            this.owner = owner;
        }
    }

    public static class Owner {
        public final State state;

        public Owner(State state) {
            this.state = state;
        }
    }

    public static class State {
        public final View[] items;

        public State(View[] items) {
            this.items = items;
        }
    }
}
