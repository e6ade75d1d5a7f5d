// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf.sdk, ad service, not served by
// any registry): the overlap metric's scope values.
package io.bidmachine.protobuf.sdk;

public final class OverlapMetric {

    private OverlapMetric() {
    }

    public enum OverlapScope {
        OVERLAP_SCOPE_UNSPECIFIED,
        OVERLAP_SCOPE_AD_VIEW,
        OVERLAP_SCOPE_WINDOW
    }
}
