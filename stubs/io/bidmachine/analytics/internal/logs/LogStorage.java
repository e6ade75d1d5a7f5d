// Stand-in for the BidMachine SDK (ad network, not rebuilt): the directory the SDK keeps collected log files in.
package io.bidmachine.analytics.internal.logs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class LogStorage {

    private final File dir;

    public LogStorage(File dir) {
        this.dir = dir;
    }

    /** Null when the file is missing. */
    public InputStream openStream(String fileName) {
        try {
            return new FileInputStream(new File(dir, fileName));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
