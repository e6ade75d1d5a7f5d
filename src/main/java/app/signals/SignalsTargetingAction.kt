/*
 * Masks city, zip and device coordinates from targeting data and writes each result into a
 * masked-signals builder when invoked. Every value takes the same path: it is converted to bytes,
 * masked with the given masker, and converted to a string value. Null values are skipped, so their
 * setters are never called.
 */
package app.signals

import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.MaskedSignals
import masking.SignalBytes
import masking.SignalMasker
import masking.SignalValues

/**
 * Lambda for updating [MaskedSignals.Builder] with data from [TargetingParams.Data].
 * Uses a given [SignalMasker] for masking.
 */
class SignalsTargetingAction(
    val targetingData: TargetingParams.Data,
    val signalsBuilder: MaskedSignals.Builder,
    val transform: SignalMasker
) : () -> Unit {

    override fun invoke() {
        targetingData.getCity()?.let {
            val encoded = transform.mask(SignalBytes.ofString(it))
            signalsBuilder.setUserCity(SignalValues.toStringValue(encoded))
        }
        targetingData.getZip()?.let {
            val encoded = transform.mask(SignalBytes.ofString(it))
            signalsBuilder.setUserZip(SignalValues.toStringValue(encoded))
        }
        // Latitude and longitude are narrowed from Double to Float before conversion to bytes, so
        // precision beyond Float is lost.
        targetingData.getDeviceLocation()?.let { loc ->
            val latEnc = transform.mask(SignalBytes.ofFloat(loc.latitude.toFloat()))
            signalsBuilder.setUserLat(SignalValues.toStringValue(latEnc))
            val lonEnc = transform.mask(SignalBytes.ofFloat(loc.longitude.toFloat()))
            signalsBuilder.setUserLon(SignalValues.toStringValue(lonEnc))
        }
    }
}
