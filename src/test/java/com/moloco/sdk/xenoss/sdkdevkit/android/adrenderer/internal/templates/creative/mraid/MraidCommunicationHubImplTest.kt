/*
 * Checks, under Robolectric, that the MRAID hub for an interstitial sends its opening state to the
 * page as JavaScript calls and then reacts to commands the page sends through its JavaScript
 * interface. A WebView subclass records each script instead of running it, so the test can compare
 * the exact call strings in order. The main looper is idled after each command before its result
 * is checked.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.content.Context
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.Orientation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.WebViewRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ClickthroughEventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MraidCommunicationHubImplTest {

    /**
     * Stores every script passed to evaluateJavascript and never hands it to the engine, so the
     * result callback is never called and the list keeps the exact order of calls.
     */
    private class RecordingWebView(context: Context) : WebView(context) {
        val scripts = mutableListOf<String>()

        override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
            scripts.add(script)
        }
    }

    @Test
    fun interstitialGetsItsJsStateAndOrientationFollowsTheAd() {
        val app = RuntimeEnvironment.getApplication()
        val webView = RecordingWebView(app)
        val hub = MraidCommunicationHubImpl(app, WebViewRenderer(webView), ClickthroughEventHandler(ExternalLinkHandler(app)))

        hub.initInterstitial()

        assertEquals(
            listOf(
                "mraidbridge.setSupports(false,false,false,false,true)",
                "mraidbridge.setState(\"default\")",
                "mraidbridge.setPlacementType(\"interstitial\")",
            ),
            webView.scripts.take(3),
        )
        // Only the function name is compared, so the check does not depend on the sizes passed as
        // arguments.
        assertEquals("mraidbridge.setScreenSize", webView.scripts[3].substringBefore('('))
        // Before any command, the hub reports orientation changes as allowed and no forced
        // orientation.
        assertEquals(MraidState.OrientationState(true, Orientation.None), hub.state.value)

        // The page's commands come through its bridge.
        val page = shadowOf(webView).getJavascriptInterface("MraidEventListener") as MraidEventListener
        page.onCommand("setOrientationProperties", "{\"allowOrientationChange\":false,\"forceOrientation\":\"landscape\"}")
        // Idling lets work that the command posted to the main looper run before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MraidState.OrientationState(false, Orientation.Landscape), hub.state.value)
        page.onCommand("open", "{\"url\":\"https://ad.test/landing\"}")
        shadowOf(Looper.getMainLooper()).idle()
        // The open command should start an activity whose data is the given URL, and the shadow
        // application records that activity.
        assertEquals("https://ad.test/landing", shadowOf(app).nextStartedActivity.dataString)
        page.onCommand("close", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        // Close is expected to move the page to the hidden state, and that call is the last script
        // sent.
        assertEquals("mraidbridge.setState(\"hidden\")", webView.scripts.last())
    }
}
