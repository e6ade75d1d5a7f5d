// Stand-in for BidMachine's shaded protobuf runtime (com.explorestack.protobuf, not served by any
// registry): thrown when bytes don't parse into a message.
package com.explorestack.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {

    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
