// Stand-in for the BidMachine SDK (ad network, not rebuilt): where analytics records are read from.
package io.bidmachine.analytics.internal.records;

public final class RecordSources {

    private RecordSources() {
    }

    public interface RecordSource {

        /** A record stored in a file. */
        final class FileRecordSource implements RecordSource {

            private final String fileName;

            public FileRecordSource(String fileName) {
                this.fileName = fileName;
            }

            public String fileName() {
                return fileName;
            }
        }
    }
}
