package app.deeplink

import android.content.Context
import android.net.Uri
import app.media.ResultCallback

/** Opens the links of one kind (calendar, Play Store ...) that an ad click leads to. */
interface LinkHandler {
    fun canHandle(uri: Uri): Boolean

    /** Opens the link and reports the result to the callback (on the main thread). */
    fun handle(context: Context, uri: Uri, callback: ResultCallback?)
}
