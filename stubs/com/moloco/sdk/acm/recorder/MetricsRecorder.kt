// Stand-in for the Moloco SDK (ad network, not rebuilt): records the SDK's metric events.
package com.moloco.sdk.acm.recorder

class MetricsRecorder
