// Stand-in for an ad SDK's obfuscated internals (not rebuilt): a controller whose state e admits a change
// once (d(true) answers whether the state changed) and whose observer b is told about it; c_2 is the
// listener it hands to its owner (gh.g).
package vg;

public class c {
    public final State e = new State();
    public Observer b;

    public static final class State {
        public boolean value;

        public boolean d(boolean next) {
            boolean changed = value != next;
            value = next;
            return changed;
        }
    }

    public interface Observer {
        void b(c controller);
    }

    public static class c_2 implements gh.g.c {
        public final c this$0;

        public c_2(c controller) {
            this.this$0 = controller;
        }
    }
}
