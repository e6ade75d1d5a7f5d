// Stand-in for Facebook SDK internals (not rebuilt): an instrument report, renamed m2.c.
package m2;

import java.io.File;

public final class c {
    private final File file;

    private c(File file) {
        this.file = file;
    }

    /** isValid: a report file that exists and holds something */
    public boolean a() {
        return file.isFile() && file.length() > 0;
    }

    @Override
    public String toString() {
        return file.getName();
    }

    public static final class a_2 {
        private a_2() {
        }

        /** load */
        public static c c(File file) {
            return new c(file);
        }
    }
}
