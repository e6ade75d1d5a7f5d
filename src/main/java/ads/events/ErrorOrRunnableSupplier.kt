/*
 * Mode 0 builds an error message quoting the layout value that could not be parsed, mode 1 yields
 * the main dispatcher, and any other mode runs the value cast to e and returns its result.
 */
package ads.events

import androidx.media3.exoplayer.audio.e
import app.media.DispatcherProvider
import kotlinx.coroutines.Dispatchers

class ErrorOrRunnableSupplier(
    private val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> "Can't parse change layout value to ElementLayoutParams - ${value as String}"
            1 -> {
                (value as DispatcherProvider).mainSource
                Dispatchers.Main
            }
            else -> (value as e).run()
        }
    }
}
