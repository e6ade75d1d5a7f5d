// Stand-in for the BidMachine SDK (ad network, not rebuilt): the one-line text of cache parameters in its logs.
package utils

import cache.Params

fun Params.toSimpleString(): String = values.entries.joinToString(", ") { "${it.key}=${it.value}" }
