/*
 * Exercises two handlers of JSON events from ad pages: one emits a reward signal into a flow, and
 * the other opens a link through ExternalLinkHandler. Each handler is given JSON objects directly.
 * Results are read from a collector, or from the activities that Robolectric records as started.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JsEventHandlersTest {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun issueRewardReachesCollectorsAndOtherEventsAreIgnored() = runTest(UnconfinedTestDispatcher()) {
        val handler = IssueRewardEventHandler(this)
        val rewards = mutableListOf<Unit>()
        val collector = launch { handler.rewardEvents.collect { rewards.add(it) } }

        // An event whose name is not issueReward must leave the list empty.
        handler.handleEvent(JSONObject().put("event", "launchUrl"))
        assertEquals(0, rewards.size)
        handler.handleEvent(JSONObject().put("event", "issueReward"))
        assertEquals(1, rewards.size)
        // The collect never completes by itself, so it is cancelled to let runTest finish.
        collector.cancel()
    }

    @Test
    fun launchUrlOpensTheLinkAndNeedsAUrl() {
        val app = RuntimeEnvironment.getApplication()
        val handler = LaunchUrlHandler(ExternalLinkHandler(app))

        handler.handleEvent(JSONObject().put("event", "launchUrl").put("url", "https://example.com/offer"))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/offer"), opened.data)

        // Without a url the handler may throw JSONException, which is tolerated. In either case,
        // no activity may be started.
        try {
            handler.handleEvent(JSONObject().put("event", "launchUrl"))
        } catch (expected: JSONException) {
        }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
