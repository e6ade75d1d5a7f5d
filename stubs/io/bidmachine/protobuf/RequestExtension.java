// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf, ad service, not served by any
// registry): the SDK's extension of an ad request.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.util.Map;

public final class RequestExtension extends GeneratedMessageV3 {

    private RequestExtension(Map<String, Object> fields) {
        super(fields);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

        private Builder() {
        }

        public RequestExtension build() {
            return new RequestExtension(fields);
        }
    }
}
