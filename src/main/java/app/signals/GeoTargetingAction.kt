/*
 * Copies city, zip and device coordinates from targeting data into a geo builder when invoked;
 * each value is set only when non-null, so absent values leave the builder's fields untouched.
 */
package app.signals

import com.explorestack.protobuf.adcom.Context
import io.bidmachine.TargetingParams

/**
 * Lambda for updating [Context.Geo.Builder] with data from [TargetingParams.Data].
 */
class GeoTargetingAction(
    val targetingData: TargetingParams.Data,
    val geoBuilder: Context.Geo.Builder
) : () -> Unit {

    override fun invoke() {
        targetingData.getCity()?.let { geoBuilder.setCity(it) }
        targetingData.getZip()?.let { geoBuilder.setZip(it) }
        // Only latitude and longitude are copied here, each narrowed from Double to Float.
        targetingData.getDeviceLocation()?.let { loc ->
            geoBuilder.setLat(loc.latitude.toFloat())
            geoBuilder.setLon(loc.longitude.toFloat())
        }
    }
}
