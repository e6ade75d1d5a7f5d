// Stand-in for the Moloco SDK (ad network, not rebuilt): a named metric with tags.
package com.moloco.sdk.acm

data class MetricEvent(val name: String, val tags: Map<String, String> = emptyMap())
