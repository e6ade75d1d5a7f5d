/*
 * Depending on mode, produces a log label for a target string or a tracked view, the default
 * dispatcher, or stored signals decoded from their encoded form.
 */
package ads.events

import android.view.View
import app.media.DispatcherProvider
import app.signals.SignalsDecoder
import app.signals.StoredSignals
import kotlinx.coroutines.Dispatchers
import log.Logger

class MessageOrTrackingSupplier(
    private val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> "target - ${value as String}"
            1 -> "Start tracking - ${value as View}"
            2 -> {
                (value as DispatcherProvider).defaultSource
                Dispatchers.Default
            }
            else -> {
                val encoded = (value as StoredSignals).encoded
                // Null or empty encoded signals yield null without calling the decoder, and a
                // decode failure is logged and also yields null, so a caller gets the same result
                // for missing and for corrupt data.
                if (!encoded.isNullOrEmpty()) {
                    try {
                        SignalsDecoder.decode(encoded)
                    } catch (th: Throwable) {
                        Logger.logException(th)
                        null
                    }
                } else {
                    null
                }
            }
        }
    }
}
