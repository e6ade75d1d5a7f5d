// Stand-in for the BidMachine SDK (ad network, not rebuilt): its protobuf Struct shorthands.
package models

import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value

fun Struct.Builder.putField(key: String, value: String): Struct.Builder =
    putFields(key, Value.newBuilder().setStringValue(value).build())

fun Struct.Builder.putField(key: String, value: Double): Struct.Builder =
    putFields(key, Value.newBuilder().setNumberValue(value).build())

fun Struct.Builder.toValue(): Value = Value.newBuilder().setStructValue(build()).build()
