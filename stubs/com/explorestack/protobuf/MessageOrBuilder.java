// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): what a message and its builder have in common.
package com.explorestack.protobuf;

import java.util.Map;

public interface MessageOrBuilder {

    /** The fields that are set, by name. */
    Map<String, Object> getAllFields();
}
