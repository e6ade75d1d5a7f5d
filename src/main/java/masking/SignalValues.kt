package masking

import android.util.Base64
import com.explorestack.protobuf.StringValue

object SignalValues {
    /** Masked bytes as the Base64 text of a protobuf string value. */
    @JvmStatic
    fun toStringValue(bytes: ByteArray): StringValue =
        StringValue.newBuilder().setValue(Base64.encodeToString(bytes, Base64.NO_WRAP)).build()
}
