// Stand-in for the BidMachine SDK (ad network, not rebuilt): turns a record's file name into the
// path it is opened by.
package io.bidmachine.analytics.internal.utils;

public final class FileNames {

    private FileNames() {
    }

    public static String toFileName(String name) {
        return name;
    }
}
