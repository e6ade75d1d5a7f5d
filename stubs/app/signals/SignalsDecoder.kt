// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: decodes stored signals (Base64) into their text.
package app.signals

import android.util.Base64

object SignalsDecoder {
    @JvmStatic
    fun decode(encoded: String): String = String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
}
