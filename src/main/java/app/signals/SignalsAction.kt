package app.signals

import ad.control.PlaceholderController
import ad.control.PlaceholderItem
import android.location.Location
import io.bidmachine.protobuf.sdk.MaskedSignals
import masking.SignalBytes
import masking.SignalMasker
import masking.SignalValues

/**
 * A unified lambda representation for two actions:
 * - kind == 0: Collect the device location, mask each value, and set it into a MaskedSignals Builder.
 * - any other kind: Prepare the item and show it through the controller, then always run the optional callback.
 */
class SignalsAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val loc = (first as () -> Location?).invoke()
                // With no location, none of the four masked fields is set.
                if (loc != null) {
                    // Every value goes to bytes, through the same masker, and is stored as a
                    // string. Latitude and longitude are narrowed to Float first.
                    val latBytes = SignalBytes.ofFloat(loc.latitude.toFloat())
                    val transform = third as SignalMasker
                    val latEnc = transform.mask(latBytes)
                    val masked = second as MaskedSignals.Builder
                    masked.setDeviceLat(SignalValues.toStringValue(latEnc))
                    val lonEnc = transform.mask(SignalBytes.ofFloat(loc.longitude.toFloat()))
                    masked.setDeviceLon(SignalValues.toStringValue(lonEnc))
                    // Accuracy is truncated to an Int before masking, so 7.8 masks the value 7.
                    val accEnc = transform.mask(SignalBytes.ofInt(loc.accuracy.toInt()))
                    masked.setAccuracy(SignalValues.toStringValue(accEnc))
                    val lastfixEnc = transform.mask(SignalBytes.ofLong(loc.time))
                    masked.setLastfix(SignalValues.toStringValue(lastfixEnc))
                }
            }
            else -> {
                // The callback may be null. Its cast sits outside the try, so a failing cast here
                // skips the finally.
                @Suppress("UNCHECKED_CAST")
                val nextAction = third as (() -> Any?)?
                try {
                    val controller = first as PlaceholderController
                    val item = second as PlaceholderItem
                    item.prepare()
                    controller.show(item)
                } finally {
                    // Runs even when a cast, prepare or show throws. The exception still
                    // propagates afterwards.
                    nextAction?.invoke()
                }
            }
        }
    }
}
