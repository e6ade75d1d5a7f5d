/*
 * Recognises Google Play app links and opens them in the store app. canHandle accepts market
 * details links and play.google.com /d or /store/apps/details links that carry an id parameter.
 * handle rebuilds the link as an https play.google.com/d URL with the incoming query and launches
 * it with the store package set. The outcome is posted to the callback through ViewPost.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.media.ResolveResult
import app.media.ResolveType
import app.media.ResultCallback
import app.media.UriUtils
import app.media.ViewPost

/**
 * Обработчик ссылок для Play Store.
 */
class PlayStoreLinkHandler : LinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        return try {
            if (uri.scheme == "market") {
                uri.host == "details" && uri.queryParameterNames.contains("id")
            } else {
                uri.host == "play.google.com" && uri.queryParameterNames.contains("id") &&
                        (uri.path == "/d" || uri.path == "/store/apps/details")
            }
        } catch (ignore: Throwable) {
            false
        }
    }

    override fun handle(context: Context, uri: Uri, callback: ResultCallback?) {
        val url = Uri.Builder()
            .scheme("https")
            .authority("play.google.com")
            .path("/d")
            .also {
                // The incoming link's query is copied through UriUtils.copyQueryParameters, with
                // an empty set as its second argument.
                with(UriUtils) { it.copyQueryParameters(uri, emptySet()) }
            }
            .build()
        val result = try {
            val intent = Intent(Intent.ACTION_VIEW, url).apply {
                setPackage("com.android.vending")
                putExtra("overlay", true)
                putExtra("callerId", context.packageName)
            }
            // resolveActivity returns null when nothing in the store package handles the URL, such
            // as when that package is not installed. In that case FAILURE is returned without
            // starting anything.
            if (intent.resolveActivity(context.packageManager) != null) {
                if (context is Activity) {
                    // An Activity caller starts the intent for result with request code 0, and
                    // that result is not read here.
                    context.startActivityForResult(intent, 0)
                } else {
                    // Outside an Activity the intent needs a task of its own.
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                // Success is reported with the InlineInstall resolve type rather than the plain
                // SUCCESS constant.
                ResolveResult(true, ResolveType.InlineInstall)
            } else {
                ResolveResult.FAILURE // ошибка
            }
        } catch (ignore: Throwable) {
            ResolveResult.FAILURE // ошибка
        }
        ViewPost.post(result, callback)
    }
}
