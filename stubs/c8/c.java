// Stand-in for Firebase Firestore (not rebuilt): its async event listener, which passes events to the
// listener b until it is muted (c).
package c8;

public class c {
    public interface Listener {
        void a(Object value, com.google.firebase.firestore.b error);
    }

    public final Listener b;
    public volatile boolean c;

    public c(Listener listener) {
        this.b = listener;
    }
}
