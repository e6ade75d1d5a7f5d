package masking

import com.explorestack.protobuf.StringValue

object SignalValues {
    /** A masked signal (the masker's text) as a protobuf string value. */
    @JvmStatic
    fun toStringValue(masked: String): StringValue = StringValue.newBuilder().setValue(masked).build()
}
