/*
 * Runs HttpRequest against a local socket server and checks both what its callback receives and
 * which paths the server saw. A daemon thread accepts one request per connection, logs the request
 * path and answers according to that path. Each run builds a request with one query parameter,
 * executes it and idles the main looper, so the result has landed before the assertions read the
 * two lists.
 */
package ads.playable.support

import adrequest.AdRequestCallbacks
import android.os.Looper
import app.media.AdError2
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {

    /**
     * Port 0 takes any free port; the socket listens on loopback only, with a backlog of 10.
     */
    private val server = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
    private val base = "http://${server.inetAddress.hostAddress}:${server.localPort}"
    private val requests = mutableListOf<String>()

    init {
        // /a redirects to /b, /b to /c (relative Location: not followed), /ok answers a body, others 500.
        thread(isDaemon = true) {
            while (!server.isClosed) {
                // accept throws once stop closes the socket, which ends the loop and the thread.
                val socket = try { server.accept() } catch (e: Exception) { break }
                socket.use {
                    // The request line has the form "METHOD path VERSION", so element 1 is the
                    // path with its query.
                    val path = it.getInputStream().bufferedReader().readLine().split(" ")[1]
                    // Locked because the server thread appends to this list while the test thread
                    // later reads it.
                    synchronized(requests) { requests.add(path) }
                    val response = when {
                        path.startsWith("/a") -> "HTTP/1.1 302 Found\r\nLocation: $base/b\r\nContent-Length: 0\r\n\r\n"
                        path == "/b" -> "HTTP/1.1 301 Moved\r\nLocation: /c\r\nContent-Length: 0\r\n\r\n"
                        path.startsWith("/ok") -> "HTTP/1.1 200 OK\r\nContent-Length: 5\r\n\r\nhello"
                        else -> "HTTP/1.1 500 Oops\r\nContent-Length: 0\r\n\r\n"
                    }
                    it.getOutputStream().write(response.toByteArray())
                }
            }
        }
    }

    @After
    fun stop() = server.close()

    private val results = mutableListOf<String>()
    /**
     * Callbacks tied to MainScope; each outcome is recorded as a string so one list holds both
     * successes and errors.
     */
    private val callback = object : AdRequestCallbacks(MainScope()) {
        override fun onSuccess(result: String) { results.add("ok $result") }
        override fun onError(error: AdError2) { results.add("error ${error.message}") }
    }

    private fun run(path: String) {
        // No headers, one parameter q=1, and a parser that returns the body as a string.
        val request = HttpRequest<String>("$base$path", hashMapOf(), hashMapOf("q" to "1"), HttpRequest.StringResponseParser(), callback)
        request.RequestTask().execute()
        // Runs the callback that was posted to the main looper, so results is filled before run
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun followsAbsoluteRedirectsAndReportsOnTheMainThread() {
        run("/ok")
        run("/a")
        run("/zzz")
        // "/a" gets a 302 to the absolute "/b", which answers 301 with a relative Location; that
        // 301 is reported as an error and "/c" is never asked for.
        assertEquals(listOf("ok hello", "error Server response code - 301 Moved", "error Server response code - 500 Oops"), results)
        // The query goes with the first request only; the redirect is followed as given.
        assertEquals(listOf("/ok?q=1", "/a?q=1", "/b", "/zzz?q=1"), requests)
    }
}
