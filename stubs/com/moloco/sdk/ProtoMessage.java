// Stand-in for the Moloco SDK (ad network, not rebuilt): a protobuf message the SDK sends.
package com.moloco.sdk;

public interface ProtoMessage {
}
