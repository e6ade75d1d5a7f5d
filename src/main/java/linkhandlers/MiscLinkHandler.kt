/*
 * Opens phone, text message, mail and map links through a system intent, then reports success or
 * failure to the optional callback.
 */
package linkhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.LinkHandler
import app.media.ResolveResult
import app.media.ResultCallback
import app.media.ViewPost

/** Opens phone, text message, mail and map links with the app the system picks for them. */
class MiscLinkHandler : LinkHandler {

    override fun canHandle(uri: Uri): Boolean = uri.scheme?.lowercase() in SCHEMES

    override fun handle(context: Context, uri: Uri, callback: ResultCallback?) {
        // tel opens the dialer with the number filled in instead of placing the call.
        val action = if (uri.scheme.equals("tel", ignoreCase = true)) Intent.ACTION_DIAL else Intent.ACTION_VIEW
        val result = try {
            // NEW_TASK lets a context that is not an activity start the activity.
            context.startActivity(Intent(action, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            ResolveResult.SUCCESS
        } catch (th: Throwable) {
            ResolveResult.FAILURE
        }
        ViewPost.post(result, callback)
    }

    private companion object {
        val SCHEMES = setOf("tel", "sms", "smsto", "mailto", "geo")
    }
}
