// Stand-in for Firebase concurrency (not served): holder of the scheduled-future callback type
// a, renamed h7.h_2.
package h7;

public class h_2 {
    public interface a {
        void a(Runnable runnable);
    }
}
