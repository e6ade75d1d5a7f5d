// Stand-in for the media3 extractor copy shaded into an ad SDK (obfuscated, not rebuilt): the lookup of optional extension extractors.
package re;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class j_2 {
    private j_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        /** Supplies the constructor of an extension extractor, or null when the extension is absent. */
        public interface a_3 {
            Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }
}
