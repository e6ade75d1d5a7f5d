// Stand-in for the BidMachine SDK (ad network, not rebuilt): the analytics collector's record loaders.
package io.bidmachine.analytics.internal.collectors;

import com.explorestack.protobuf.BytesValue;

import io.bidmachine.analytics.internal.records.RecordSources.RecordSource;

public final class Loaders {

    private Loaders() {
    }

    /** Reads a record source into bytes. */
    public interface BytesLoader {

        BytesValue load(RecordSource source) throws Exception;
    }
}
