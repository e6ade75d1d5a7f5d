/*
 * Checks how UrlLauncher.openUri routes a URI and reports a ResolveResult through its callback,
 * and checks that prefetchUrl requests a URL in the background. Store links become a web form
 * aimed at the store package, tel opens the dialer, custom schemes open directly, and a URI
 * without a scheme is invalid. For http clicks, a local server supplies redirects: openUri follows
 * them and opens the URL where they end, and the click fails once the server is gone. Started
 * activities are read from the shadow application, and results from the shared list.
 */
package ads.playable.support

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import app.media.ResolveResult
import app.media.ResolveType
import core.AppContext
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UrlLauncherTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every result passed to the openUri callback, newest last.
     */
    private val results = mutableListOf<ResolveResult>()

    /**
     * Idles the main looper so that posted work runs, then returns the next started activity, or
     * null if none was started.
     */
    private fun open(uri: String): Intent? {
        UrlLauncher.openUri(app, Uri.parse(uri)) { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun routesClicksThroughTheLinkHandlersThenAnIntent() {
        AppContext.setApplication(app)
        // Registers a resolver for exactly this intent, so the package manager reports the store
        // as installed; market links are turned into this https form.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/d?id=com.game")).setPackage("com.android.vending")
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })

        val storeIntent = open("market://details?id=com.game")
        assertEquals("https://play.google.com/d?id=com.game", storeIntent!!.dataString)
        // Compared as strings, with the expected value holding true and the InlineInstall type.
        assertEquals(ResolveResult(true, ResolveType.InlineInstall).toString(), results.last().toString())

        assertEquals(Intent.ACTION_DIAL, open("tel:123")!!.action)
        assertEquals("myapp://open?x=1", open("myapp://open?x=1")!!.dataString)
        assertEquals(ResolveResult.SUCCESS, results.last())
        // No activity is checked here; only the INVALID_URI result is.
        open("no-scheme")
        assertEquals(ResolveResult.INVALID_URI, results.last())
    }

    @Test
    fun anHttpClickFollowsItsRedirectsAndOpensTheUrlTheyEndAt() {
        AppContext.setApplication(app)
        // Port 0 takes a free port on loopback.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://${server.address.address.hostAddress}:${server.address.port}"
        // /click redirects twice (to /hop, then to /landing), /store redirects to a market link,
        // and any other path answers 200.
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val location = mapOf("/click" to "$base/hop", "/hop" to "$base/landing", "/store" to "market://details?id=com.game")[path]
            if (location != null) exchange.responseHeaders.add("Location", location)
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(if (location != null) 302 else 200, -1)
            exchange.close()
        }
        server.start()
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/d?id=com.game")).setPackage("com.android.vending"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })

        // After two hops the click ends on /landing, which answers 200 and is opened as it is.
        assertEquals("$base/landing", resolve("$base/click")!!.dataString)
        assertEquals(ResolveResult.SUCCESS, results.last())
        // A chain that ends in a market link is handled like a store link, so the store's https
        // form is opened.
        assertEquals("https://play.google.com/d?id=com.game", resolve("$base/store")!!.dataString)
        assertEquals(ResolveResult(true, ResolveType.InlineInstall).toString(), results.last().toString())
        server.stop(0)
        // Nothing answers any more: the click fails.
        assertNull(resolve("$base/click"))
        assertEquals(ResolveResult.FAILURE, results.last())
    }

    /** Opens an http click and waits for its result from the network queue. */
    private fun resolve(uri: String): Intent? {
        // Counts the results first, so the wait ends when one new result arrives.
        val count = results.size
        UrlLauncher.openUri(app, Uri.parse(uri)) { results.add(it) }
        // The 10-second limit turns a missing result into a failed assertion instead of a hang.
        val end = System.currentTimeMillis() + 10_000
        while (results.size == count && System.currentTimeMillis() < end) {
            // The sleep gives the request time to finish, and idling runs any callback it posted
            // to the main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun prefetchCallsTheUrlInTheBackground() {
        // A one-shot server that answers a single connection.
        val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        val paths = LinkedBlockingQueue<String>()
        thread(isDaemon = true) {
            server.accept().use {
                // Logs the requested path; the blocking queue passes it safely to the test thread.
                paths.add(it.getInputStream().bufferedReader().readLine().split(" ")[1])
                it.getOutputStream().write("HTTP/1.1 204 No Content\r\n\r\n".toByteArray())
            }
        }
        UrlLauncher.prefetchUrl("http://${server.inetAddress.hostAddress}:${server.localPort}/track?a=1")
        // poll waits up to 10 seconds and returns null if no request came, which fails the
        // assertion.
        assertEquals("/track?a=1", paths.poll(10, TimeUnit.SECONDS))
        server.close()
    }
}
