/*
 * Performs a GET request with headers and query parameters, follows redirects by hand, and reports
 * the body or a failure to an optional callback on that callback's main dispatcher. A RequestTask
 * is the unit that gets scheduled. Its execute builds the URL, calls openConnection, checks the
 * status, reads the body through the response parser, and then calls notifyResult or notifyError.
 * The executor and task fields record the last scheduling, so a caller can cancel the earlier task
 * before submitting a new one. When the callback is null, both notify methods return without doing
 * anything.
 */
package ads.playable.support

import adrequest.AdRequestCallbacks
import android.text.TextUtils
import app.media.AdError2
import app.media.Base64Codec
import app.media.JsonUtils2
import kotlinx.coroutines.launch
import network.ConnectionCloser
import network.UrlBuilder
import taskscheduler.ExecutorService2
import tasks.ScheduledTask
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

/**
 * A single HTTP GET request run as a task on an [ExecutorService2]; the outcome is reported to [AdRequestCallbacks].
 */
class HttpRequest<ResponseType>(
    val url: String,
    val requestHeaders: HashMap<String, String>,
    val queryParams: HashMap<String, String>,
    val responseParser: StringResponseParser?,
    val callback: AdRequestCallbacks?,
) {

    /**
     * Executor and task from the most recent scheduling. Both stay null until a caller assigns
     * them.
     */
    var executor: ExecutorService2? = null
    var task: RequestTask? = null

    /**
     * Network task that handles opening the connection, executing the request, and parsing response.
     */
    inner class RequestTask : ScheduledTask() {
        /**
         * Each path ends in at most one notify call. The finally block closes the connection
         * whether the request succeeded, got an error status, or threw.
         */
        override fun execute() {
            var connection: HttpURLConnection? = null
            try {
                connection = openConnection(UrlBuilder.build(url, queryParams))

                when (val statusCode = connection.responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val parser = responseParser
                        // With no parser the body is never read, and notifyResult(null) then
                        // reports the callback's own error value instead of a success.
                        if (parser == null) {
                            notifyResult(null)
                            return
                        }

                        try {
                            val response = parser.readBody(connection)
                            notifyResult(response)
                        } catch (throwable: Throwable) {
                            notifyError(AdError2(throwable))
                        }
                    }
                    // A 204 No Content response has no body, so it takes the same null-result path
                    // as a missing parser.
                    204 -> notifyResult(null)
                    else -> notifyError(AdError2("Server response code - $statusCode ${connection.responseMessage}"))
                }
            } catch (throwable: Throwable) {
                // Failures from building the URL, connecting, redirecting or reading the status
                // all end here and are wrapped in an AdError2.
                notifyError(AdError2(throwable))
            } finally {
                ConnectionCloser.close(connection)
            }
        }
    }

    /**
     * Manages and configures the HTTP connection lifecycle, following redirects manually.
     */
    @Throws(IOException::class)
    fun openConnection(url: String): HttpURLConnection {
        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = URL(url).openConnection() as HttpURLConnection
            // Redirects are handled below so that only an absolute Location is followed, and each
            // hop reuses these settings and headers.
            urlConnection.instanceFollowRedirects = false
            urlConnection.useCaches = false
            urlConnection.requestMethod = "GET"

            for ((key, value) in requestHeaders) {
                urlConnection.setRequestProperty(key, value)
            }

            // Reading the status sends the request, so the method and headers must already be set
            // at this point.
            val responseCode = urlConnection.responseCode
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                || responseCode == HttpURLConnection.HTTP_SEE_OTHER
                || responseCode == 305
                || responseCode == 307
                || responseCode == 308
            ) {
                val redirectUrl = urlConnection.getHeaderField(HTTP_HEADER_LOCATION)
                // A redirect with an empty or relative Location is not followed. The redirect
                // response is returned as is, and execute reports its status as an error. Each
                // followed hop closes the current connection and recurses on the new URL.
                if (!TextUtils.isEmpty(redirectUrl) && JsonUtils2.isAbsoluteUrl(redirectUrl)) {
                    ConnectionCloser.close(urlConnection)
                    return openConnection(redirectUrl)
                }
            }

            return urlConnection
        } catch (throwable: Throwable) {
            // Closes a half-opened connection before rethrowing, because the caller only ever
            // holds a connection that was returned.
            ConnectionCloser.close(urlConnection)
            throw throwable
        }
    }

    fun notifyResult(result: String?) {
        val currentCallback = callback ?: return
        if (result != null) {
            currentCallback.scope.launch(currentCallback.dispatchers.mainDispatcher.value) {
                currentCallback.onSuccess(result)
            }
            return
        }
        val error = currentCallback.error
        currentCallback.scope.launch(currentCallback.dispatchers.mainDispatcher.value) {
            currentCallback.onError(error)
        }
    }

    fun notifyError(error: AdError2) {
        val currentCallback = callback ?: return
        currentCallback.scope.launch(currentCallback.dispatchers.mainDispatcher.value) {
            currentCallback.onError(error)
        }
    }

    abstract class ResponseReader<T> {
        @Throws(IOException::class)
        fun readBody(connection: HttpURLConnection): String? {
            var inputStream: InputStream? = null
            var outputStream: ByteArrayOutputStream? = null
            try {
                // Reads in 1024-byte chunks until read returns no more bytes, then decodes the
                // whole body as UTF-8. For example, a 3000-byte body delivered in full chunks
                // takes reads of 1024, 1024 and 952 bytes.
                inputStream = connection.inputStream
                outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var bytesRead = inputStream!!.read(buffer)
                while (bytesRead > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
                return String(outputStream.toByteArray(), StandardCharsets.UTF_8)
            } finally {
                // Errors from flush and close are swallowed so they cannot replace the read
                // result. Errors from reading still propagate to execute.
                try {
                    outputStream?.flush()
                } catch (_: Throwable) {
                }
                JsonUtils2.closeQuietly(outputStream)
                JsonUtils2.closeQuietly(inputStream)
            }
        }
    }

    class StringResponseParser : ResponseReader<String>()

    companion object {
        private const val HTTP_HEADER_LOCATION = "Location"

        @JvmField
        val DEFAULT_EXECUTOR = ExecutorService2()
    }
}
