/*
 * Opens URIs whose path ends in a picture extension in whichever app handles image types, then
 * reports the outcome to the callback.
 */
package linkhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.LinkHandler
import app.media.ResolveResult
import app.media.ResultCallback
import app.media.ViewPost

/** Opens links to a picture file (png, jpg, gif, webp) in an image viewer. */
class PictureLinkHandler : LinkHandler {

    override fun canHandle(uri: Uri): Boolean {
        val path = uri.path?.lowercase() ?: return false
        return EXTENSIONS.any { path.endsWith(it) }
    }

    override fun handle(context: Context, uri: Uri, callback: ResultCallback?) {
        val result = try {
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            ResolveResult.SUCCESS
        } catch (th: Throwable) {
            // Any failure, such as no app being able to take the intent, becomes FAILURE.
            ResolveResult.FAILURE
        }
        ViewPost.post(result, callback)
    }

    private companion object {
        val EXTENSIONS = listOf(".png", ".jpg", ".jpeg", ".gif", ".webp")
    }
}
