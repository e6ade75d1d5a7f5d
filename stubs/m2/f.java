// Stand-in for Facebook SDK internals (not rebuilt): the instrument reports' file filter, renamed m2.f.
package m2;

import java.io.File;
import java.io.FilenameFilter;

public final class f implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("crash_log_") || name.startsWith("error_log_") || name.startsWith("shield_log_");
    }
}
