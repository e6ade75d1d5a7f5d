// Stand-in for Firebase Crashlytics' report thread entry (obfuscated, not rebuilt): name, importance, frames.
package n7;

import java.util.List;

public final class q0 {
    public final String a;
    public final int b;
    public final List<?> c;

    public q0(String name, int importance, List<?> frames) {
        this.a = name;
        this.b = importance;
        this.c = frames;
    }
}
