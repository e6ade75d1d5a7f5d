/*
 * Checks two link handlers under Robolectric. The calendar handler turns a createEvent link
 * carrying a JSON event into a chooser that wraps a calendar insert intent, and fails on an event
 * it can't read. The store handler accepts market and store-web detail links and opens a
 * store-package intent only when one resolves; from an Activity it starts that intent for a
 * result. Each handle call reports a ResolveResult to the shared list, and started intents are
 * read from the shadows.
 */
package app.deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.CalendarContract
import app.media.ResolveResult
import app.media.ResolveType
import com.google.gson.internal.k_2
import io.bidmachine.iab.mraid.d0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlersTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<ResolveResult>()

    @Test
    fun calendarLinkOpensAnInsertEventChooser() {
        val handler = CalendarLinkHandler(d0(), k_2())
        // Times are millisecond strings. The asserts map description to title, summary to
        // DESCRIPTION, location to eventLocation, confirmed to STATUS_CONFIRMED, opaque to
        // AVAILABILITY_BUSY and a weekly frequency to "FREQ=WEEKLY".
        val event = """{"description":"Launch","summary":"Party","location":"Hall","start":"1700000000000",""" +
            """"end":"1700003600000","status":"confirmed","transparency":"opaque","recurrence":{"frequency":"weekly"}}"""
        // Encoded so the whole JSON survives as one query value.
        val uri = Uri.parse("calendar://createEvent?eventJson=" + Uri.encode(event))
        assertTrue(handler.canHandle(uri))
        assertFalse(handler.canHandle(Uri.parse("https://example.test/")))

        handler.handle(app, uri) { results.add(it) }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Starting from an application context needs NEW_TASK.
        assertTrue(chooser.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The insert intent travels inside the chooser under EXTRA_INTENT.
        val insert = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals("Launch", insert.getStringExtra("title"))
        assertEquals(1700000000000L, insert.getLongExtra("beginTime", 0))
        assertEquals(1700003600000L, insert.getLongExtra("endTime", 0))
        assertEquals("Party", insert.getStringExtra(CalendarContract.Events.DESCRIPTION))
        assertEquals("Hall", insert.getStringExtra("eventLocation"))
        assertEquals(CalendarContract.Events.STATUS_CONFIRMED, insert.getIntExtra(CalendarContract.Events.STATUS, -1))
        assertEquals(CalendarContract.Events.AVAILABILITY_BUSY, insert.getIntExtra(CalendarContract.Events.AVAILABILITY, -1))
        assertEquals("FREQ=WEEKLY", insert.getStringExtra("rrule"))

        // An event that can't be read opens nothing.
        handler.handle(app, Uri.parse("calendar://createEvent?eventJson=%7B%7D")) { results.add(it) }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf(ResolveResult.SUCCESS, ResolveResult.FAILURE), results)
    }

    @Test
    fun playStoreLinkOpensTheStoreWhenInstalled() {
        val handler = PlayStoreLinkHandler()
        val link = Uri.parse("market://details?id=com.example.game&referrer=ad")
        assertTrue(handler.canHandle(link))
        assertTrue(handler.canHandle(Uri.parse("https://play.google.com/store/apps/details?id=com.example.game")))
        // A developer page and a search are not detail links, so the handler refuses them.
        assertFalse(handler.canHandle(Uri.parse("https://play.google.com/store/apps/dev?id=1")))
        assertFalse(handler.canHandle(Uri.parse("market://search?q=game")))

        // No Play Store on the device: nothing is opened.
        handler.handle(app, link) { results.add(it) }
        assertNull(shadowOf(app).nextStartedActivity)

        // The https form keeps the referrer; registering it makes the package manager report the
        // store as installed.
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/d?id=com.example.game&referrer=ad"))
            .setPackage("com.android.vending")
        shadowOf(app.packageManager).addResolveInfoForIntent(storeIntent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.android.vending"
                name = "com.android.vending.StoreActivity"
            }
        })
        handler.handle(app, link) { results.add(it) }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/d?id=com.example.game&referrer=ad", intent.dataString)
        assertEquals("com.android.vending", intent.`package`)
        // The store intent also carries an overlay flag and the app's package as callerId.
        assertTrue(intent.getBooleanExtra("overlay", false))
        assertEquals(app.packageName, intent.getStringExtra("callerId"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // From an Activity the store is started for a result.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        handler.handle(activity, link) { results.add(it) }
        val forResult = shadowOf(activity).nextStartedActivityForResult
        // The result request uses code 0.
        assertEquals(0, forResult.requestCode)
        assertEquals("https://play.google.com/d?id=com.example.game&referrer=ad", forResult.intent.dataString)
        // The first call, with no store installed, fails; the two later ones succeed.
        assertEquals(listOf(false, true, true), results.map { it.success })
        assertEquals(ResolveType.InlineInstall, results[1].value)
    }
}
