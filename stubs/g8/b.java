// Stand-in for an ad SDK's obfuscated internals (not rebuilt): a task owner whose d() counts the passes it
// was asked for; its task (a_2) runs a step once its callback b is set, and b() notes the callback ran.
package g8;

public class b {
    public int passes;

    public void d() {
        passes++;
    }

    public static class a_2 {
        public final b this$0;
        public final Runnable a;
        public Runnable b;
        public int callbacks;

        public a_2(b owner, Runnable step) {
            this.this$0 = owner;
            this.a = step;
        }

        public void b() {
            callbacks++;
            b.run();
        }
    }
}
