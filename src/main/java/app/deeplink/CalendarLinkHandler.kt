/*
 * Turns calendar-scheme links into a calendar insert intent. handle parses the eventJson query
 * parameter into an event, copies its fields into intent extras and starts a chooser from the
 * application context. A parse failure or a launch failure is logged and yields FAILURE. Every
 * path ends by posting the result to the callback through ViewPost.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import app.logging.Logger
import app.media.ResolveResult
import app.media.ResultCallback
import app.media.ViewPost
import com.google.gson.internal.k_2
import io.bidmachine.iab.mraid.a0_2
import io.bidmachine.iab.mraid.d0
import io.bidmachine.iab.mraid.u
import io.bidmachine.iab.mraid.x0_2
import io.bidmachine.p0_2

/**
 * Обработчик ссылок, начинающихся со схемы `calendar`.
 */
class CalendarLinkHandler(
    private val mraidUrlParser: d0,
    intentLauncher: k_2
) : LinkHandler {

    /**
     * Only the exact lowercase scheme matches, and a null scheme gives false.
     */
    override fun canHandle(uri: Uri): Boolean {
        return "calendar" == uri.scheme
    }

    override fun handle(context: Context, uri: Uri, callback: ResultCallback?) {
        val calendarEvent = getMraidCalendarEvent(uri)
        // Begin time and title are always put on the intent. Each remaining field is added only
        // when it is non-null.
        val result = if (calendarEvent != null) {
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CONTENT_URI)
                .putExtra(EVENT_BEGIN_TIME_KEY, calendarEvent.b.time)
                .putExtra(EVENT_TITLE_KEY, calendarEvent.a)
            calendarEvent.e?.also {
                intent.putExtra(EVENT_END_TIME_KEY, it.time)
            }
            calendarEvent.d_3?.also {
                intent.putExtra(Events.DESCRIPTION, it)
            }
            calendarEvent.c?.also {
                intent.putExtra(EVENT_LOCATION_KEY, it)
            }
            calendarEvent.f?.also {
                // Any string other than the two exact values falls back to tentative. For example,
                // "Confirmed" with a capital C gives STATUS_TENTATIVE.
                val eventStatus = when (it) {
                    "confirmed" -> Events.STATUS_CONFIRMED
                    "cancelled" -> Events.STATUS_CANCELED
                    else -> Events.STATUS_TENTATIVE
                }
                intent.putExtra(Events.STATUS, eventStatus)
            }
            calendarEvent.g?.also {
                // Same fallback rule: only exact "transparent" and "opaque" map to free and busy,
                // and anything else maps to tentative availability.
                val availability = when (it) {
                    "transparent" -> Events.AVAILABILITY_FREE
                    "opaque" -> Events.AVAILABILITY_BUSY
                    else -> Events.AVAILABILITY_TENTATIVE
                }
                intent.putExtra(Events.AVAILABILITY, availability)
            }
            calendarEvent.h?.also {
                intent.putExtra(EVENT_RRULE_KEY, it)
            }
            // FLAG_ACTIVITY_NEW_TASK is required because the chooser is started from the
            // application context, which is not an Activity. Assigning flags replaces any flags
            // already on the chooser.
            val chooser = Intent.createChooser(intent, "").also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Any exception from startActivity, such as no activity matching the chooser, is
            // passed to p0_2.D and becomes FAILURE instead of propagating.
            try {
                context.applicationContext.startActivity(chooser)
                ResolveResult.SUCCESS
            } catch (e: Exception) {
                p0_2.D(e)
                ResolveResult.FAILURE
            }
        } else {
            Logger.log(4, "MraidCalendarDeeplinkProcessor", "processUrl (mraidCalendarEvent is null)")
            ResolveResult.FAILURE
        }
        // Both branches reach this post, so each handle call delivers exactly one result.
        ViewPost.post(result, callback)
    }

    /**
     * Any exception while reading, decoding or parsing eventJson yields null after being passed to
     * a0_2.d, which sends handle down its failure branch. getQueryParameter itself throws for
     * opaque URIs such as calendar:x.
     */
    private fun getMraidCalendarEvent(uri: Uri): u? {
        return try {
            val eventJson = Uri.decode(uri.getQueryParameter("eventJson"))
            x0_2.a(eventJson)
        } catch (e: Exception) {
            a0_2.d("MraidNativeFeatureUrlParser", e)
            null
        }
    }

    private companion object {
        const val EVENT_BEGIN_TIME_KEY = "beginTime"
        const val EVENT_TITLE_KEY = "title"
        const val EVENT_LOCATION_KEY = "eventLocation"
        const val EVENT_END_TIME_KEY = "endTime"
        const val EVENT_RRULE_KEY = "rrule"
        /**
         * Read from CalendarContract, so the insert intent targets the provider's events table.
         */
        val CONTENT_URI: Uri = CalendarContract.Events.CONTENT_URI
    }
}
