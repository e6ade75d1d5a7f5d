/*
 * Tests fetching the init config from a local HTTP server. A daemon thread answers each request
 * with the current answer serialized, or with a 500 when it is null, and records each X-Seller-Id
 * header. Each test points UrlProvider at the server and clears BidMachinePref. The tests then
 * check that SdkCore caches the response as Base64 under initData with its session id, applies
 * extras and networks, and fetches again for a new session. They also check that InitManager falls
 * back to a readable cache on failure and drops an unreadable one.
 */
package io.bidmachine

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.util.Base64
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import core.ActivityHolder
import io.bidmachine.protobuf.AdNetwork
import io.bidmachine.protobuf.InitResponse
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InitConfigTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE)
    /**
     * Port 0 picks a free port; the socket is bound to loopback with a backlog of 10.
     */
    private val server = ServerSocket(0, 10, InetAddress.getLoopbackAddress())

    /** What the init server stand-in answers: the response, or null for a 500. */
    @Volatile
    private var answer: InitResponse? = null
    /**
     * Written by the server thread under its own lock and read by the test thread.
     */
    private val sellerIds = mutableListOf<String>()

    /**
     * Carries one extra ("mode") and one ad network ("gam"), so both ways the config is applied
     * can be checked.
     */
    private val config = InitResponse.newBuilder()
        .setExtras(Struct.newBuilder().putFields("mode", Value.newBuilder().setStringValue("live").build()).build())
        .addAdNetworks(AdNetwork.newBuilder().setName("gam").build())
        .build()

    @Before
    fun startServer() {
        // Serves one connection per loop; accept throws once @After closes the socket, which ends
        // the thread.
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                socket.use {
                    val input = it.getInputStream().bufferedReader()
                    var length = 0
                    // Reads header lines until the blank line or the end of the stream.
                    while (true) {
                        val line = input.readLine() ?: break
                        if (line.isEmpty()) break
                        // Splits at the first ':' only, so values containing colons stay whole; a
                        // header without a value gets "".
                        val (name, value) = line.split(":", limit = 2).let { p -> p[0] to p.getOrElse(1) { "" }.trim() }
                        if (name.equals("Content-Length", true)) length = value.toInt()
                        if (name.equals("X-Seller-Id", true)) synchronized(sellerIds) { sellerIds.add(value) }
                    }
                    // Discards the request body, whose length comes from Content-Length, before
                    // replying.
                    repeat(length) { input.read() }
                    // Read once per request, so setting answer to null between calls makes the
                    // next fetch get a 500.
                    val body = answer?.toByteArray()
                    val head = if (body != null) "HTTP/1.1 200 OK\r\nContent-Length: ${body.size}\r\n\r\n"
                    else "HTTP/1.1 500 Server Error\r\nContent-Length: 0\r\n\r\n"
                    // Head and body go out in one write, and use() then closes the socket.
                    it.getOutputStream().write(head.toByteArray() + (body ?: ByteArray(0)))
                }
            }
        }
        UrlProvider.setInitUrl("http://127.0.0.1:${server.localPort}/init")
        // Each test starts with no cached config.
        prefs.edit().clear().commit()
    }

    @After
    fun stopServer() {
        server.close()
        UrlProvider.setInitUrl(null)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Idles the main looper on each poll so callbacks posted there can run.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun sdkFetchesTheInitConfigFromTheServerCachesAndAppliesIt() {
        answer = config
        val sdk = SdkCore.getInstance()
        sdk.initialize(context, "seller-7")
        // Cleared so the wait below passes only when a response arrives from this fetch.
        sdk.initResponse = null
        sdk.i()
        waitFor { sdk.initResponse != null }

        assertEquals(config.toString(), sdk.initResponse.toString())
        assertEquals(listOf("seller-7"), sellerIds)
        // The cache is the protobuf bytes in Base64, stored next to the session id it was fetched
        // for.
        val cached = InitResponse.parseFrom(Base64.decode(prefs.getString("initData", null), Base64.DEFAULT))
        assertEquals(config.toString(), cached.toString())
        assertEquals(SessionManager.get().sessionId, prefs.getString("init_data_session_id", null))
        assertEquals("live", ExtraParamsManager.get().extras["mode"]!!.stringValue)
        // The network the config names is registered from its bm_networks asset.
        assertEquals("app.ads.AdRequestUtils", NetworkRegistry.getRegisteredNetworks()["gam"]!!.className)

        // A new session fetches again.
        answer = InitResponse.newBuilder().build()
        SessionManager.a(SessionManager.get(), context)
        waitFor { sdk.initResponse.toString() == "{}" }
    }

    @Test
    fun aFailedFetchFallsBackToTheCachedConfig() {
        val delivered = mutableListOf<InitManager.InitResult>()
        // Records every InitResult that the callback receives.
        val manager = InitManager(context, "seller-7") { delivered.add(it as InitManager.InitResult) }

        // Nothing cached: a failed fetch delivers nothing.
        manager.startInit()
        // Waits until the request reaches the server, then gives the failure time to be handled
        // and drains the main looper before checking that nothing was delivered.
        waitFor { sellerIds.size == 1 }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, delivered.size)

        // Cached by an earlier fetch: the failure hands the cached config on with the session it was fetched for.
        answer = config
        manager.startInit()
        // Waits for the successful fetch to write the cache, then makes the next request fail.
        waitFor { prefs.getString("initData", null) != null }
        answer = null
        manager.startInit()
        waitFor { delivered.size == 1 }
        assertEquals(config.toString(), delivered[0].response.toString())
        // The fallback result carries the callback's session id.
        assertEquals(manager.initCallback.sessionId, delivered[0].sessionId)

        // A cache that can't be read is dropped.
        prefs.edit().putString("initData", "not a config").commit()
        manager.startInit()
        waitFor { !prefs.contains("initData") }
        assertEquals(1, delivered.size)
    }

    @Test
    fun networkConfigLoaderReadsItsNetworkAsset() {
        // Reads gam.json from assets, keeps the result in the cache under its name, and returns
        // null for a missing asset.
        val info = NetworkConfigLoader.loadNetworkInfo(context.assets, "gam.json")!!
        assertEquals(listOf("gam", "1.0.0", "app.ads.AdRequestUtils", "23.6.0"),
            listOf(info.name, info.version, info.className, info.sdkVersion))
        assertEquals(info, NetworkConfigLoader.cache["gam"])
        assertNull(NetworkConfigLoader.loadNetworkInfo(context.assets, "missing.json"))
    }

    @Test
    fun sdkStartKeepsTheShownActivity() {
        ActivityTracker.registered.set(false)
        SdkCore.getInstance().initialize(context, "seller-7")

        // Each activity brought through setup becomes the current one, and the second replaces the
        // first.
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(first, ActivityHolder.get().currentActivity)
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(second, ActivityHolder.get().currentActivity)
    }
}
