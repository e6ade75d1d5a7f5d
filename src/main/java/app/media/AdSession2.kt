package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Builds the view intent an ad click opens. */
object AdSession2 {

    /** Null when the url can't be parsed; started from a non-Activity context, so a new task. */
    @JvmStatic
    fun createIntent(context: Context, url: String): Intent? {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
