/*
 * Loads a file named by a file record source, resolved against the directory given at
 * construction, fully into a protobuf BytesValue.
 */
package io.bidmachine.analytics.internal.loaders;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.BytesValue;

import io.bidmachine.analytics.internal.collectors.Loaders.BytesLoader;
import io.bidmachine.analytics.internal.records.RecordSources.RecordSource;
import io.bidmachine.analytics.internal.utils.FileNames;
import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class DirFileLoader implements BytesLoader {

    /**
     * Base directory that each resolved file name is joined to.
     */
    private final File dir;

    public DirFileLoader(File dir) {
        this.dir = dir;
    }

    @Override
    public BytesValue load(RecordSource source) throws IOException {
        // Only file record sources are accepted; anything else throws IllegalStateException.
        if (!(source instanceof RecordSource.FileRecordSource)) {
            throw new IllegalStateException("Check failed.");
        }

        BytesValue.Builder builder = BytesValue.newBuilder();
        // A missing file makes FileInputStream throw FileNotFoundException, which propagates to
        // the caller.
        FileInputStream stream = new FileInputStream(new File(
            this.dir, FileNames.toFileName(((RecordSource.FileRecordSource) source).fileName())
        ));

        ByteString byteString;
        // A read error closes the stream through closeFinally and rethrows; success closes it
        // below.
        try {
            byteString = ByteString.readFrom(stream);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(stream, t);
            }
        }

        stream.close();
        return builder.setValue(byteString)
            .build();
    }
}
