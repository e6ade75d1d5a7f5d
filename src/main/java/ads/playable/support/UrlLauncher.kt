/*
 * Opens ad click URIs through the first link handler that accepts them. If none does, it falls
 * back to a background http(s) task, a built intent, or an invalid-URI result, and it can also
 * prefetch a URL without waiting for the response. openUrl only parses the string and delegates to
 * openUri. The callback is passed along on every path of openUri.
 */
package ads.playable.support

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.media.AdError2
import app.media.AdSession2
import app.media.JsonUtils2
import app.media.ResolveCallback
import app.media.ResolveResult
import app.media.UriUtils
import app.media.UrlCallback
import app.media.ViewPost
import com.applovin.impl.mediation.ads.d
import com.google.gson.internal.k_2
import io.bidmachine.iab.mraid.d0
import io.bidmachine.p0_2
import io.bidmachine.rendering.Rendering
import java.util.concurrent.ExecutorService
import app.deeplink.CalendarLinkHandler
import app.deeplink.LinkHandler
import app.deeplink.PlayStoreLinkHandler
import linkhandlers.MiscLinkHandler
import linkhandlers.PictureLinkHandler

// Routes ad click URIs to the first handler that accepts them, otherwise opens them directly.

object UrlLauncher {

    /**
     * Shared between mraidHandler and the http(s) branch of openUri.
     */
    val networkQueue = k_2()
    val mraidHandler = CalendarLinkHandler(d0(), networkQueue)
    val pictureHandler = PictureLinkHandler()
    /**
     * Order matters: openUri asks the handlers in this order and stops at the first one whose
     * canHandle returns true.
     */
    val urlHandlers: List<LinkHandler> = listOf(
        mraidHandler,
        pictureHandler,
        PlayStoreLinkHandler(),
        MiscLinkHandler()
    )

    fun openUri(context: Context, uri: Uri, callback: ResolveCallback<ResolveResult>?) {
        for (handler in urlHandlers) {
            if (handler.canHandle(uri)) { handler.handle(context, uri, callback); return }
        }

        // Reached only when no handler claims the URI. Web URLs are submitted to the
        // ExecutorService held by networkQueue.
        val scheme = uri.scheme
        if (scheme == "http" || scheme == "https") {
            (networkQueue.b as ExecutorService).execute(
                d(networkQueue, context.applicationContext, uri, callback)
            )
            return
        }

        // Any other non-null scheme is turned into an intent and delivered along with the
        // callback.
        if (scheme != null) {
            val intent = AdSession2.createIntent(context, uri.toString())
            ViewPost.deliver(intent, callback)
            return
        }

        // A URI without a scheme is logged and reported as INVALID_URI.
        p0_2.r("IntentLauncher", true, "launch - Invalid uri: %s", uri)
        ViewPost.deliver(ResolveResult.INVALID_URI, callback)
    }

    fun openUrl(context: Context, url: String, callback: UrlCallback?) {
        openUri(context, with(UriUtils) { url.parseUri() }, callback)
    }

    /**
     * Fire-and-forget: there is no parser and the callback is null, so the body is never read and
     * every outcome, success or error, is dropped by the notify methods.
     */
    fun prefetchUrl(url: String?) {
        val decodedUrl = JsonUtils2.decodeUrl(url)
        if (decodedUrl.isNullOrEmpty()) return

        val requestHeaders = HashMap<String, String>()
        val userAgent = Rendering.getUserAgent()
        // The User-Agent header is added only when the rendering user agent is non-empty.
        if (!TextUtils.isEmpty(userAgent)) {
            requestHeaders["User-Agent"] = userAgent
        }

        val request = HttpRequest<String>(
            url = decodedUrl,
            requestHeaders = requestHeaders,
            queryParams = HashMap(),
            responseParser = null,
            callback = null,
        )

        // Cancel any task still queued on the previous executor before scheduling a new one
        val executor = HttpRequest.DEFAULT_EXECUTOR
        val previousExecutor = request.executor
        val previousTask = request.task
        if (previousExecutor != null && previousTask != null) {
            previousExecutor.cancel(previousTask)
        }
        request.task = null
        request.executor = executor
        val task = request.RequestTask()
        request.task = task
        try {
            executor.execute(task)
        } catch (throwable: Throwable) {
            request.notifyError(AdError2(throwable))
        }
    }
}
