// Stand-in for the BidMachine SDK signal helpers (renamed, not rebuilt): wraps a string as a proto value.
package signals;

import com.explorestack.protobuf.StringValue;

public final class ProtoValues {
    private ProtoValues() {
    }

    public static StringValue toStringValue(String value) {
        return StringValue.newBuilder().setValue(value).build();
    }
}
