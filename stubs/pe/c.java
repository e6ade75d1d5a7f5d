// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): a video
// renderer whose listener h hears of the first rendered frame; a_2 is a task posted by it.
package pe;

public class c {
    public Listener h;

    public interface Listener {
        void onFirstFrameRendered();
    }

    public static class a_2 {
        public final c this$0;

        public a_2(c renderer) {
            this.this$0 = renderer;
        }
    }
}
