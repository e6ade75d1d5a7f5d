/*
 * Function form of a target plus a selector: invoke casts c and the argument to the types the
 * selector calls for and forwards them to the matching delegate. Branch 0 opens a Room transaction
 * and ignores its argument.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.services.core.device.StorageEventInfo
import kotlin.jvm.functions.Function1
import kotlinx.serialization.json.JsonElement
import yads.al2
import yads.bl2
import yads.h72
import yads.j13
import yads.k7_2
import yads.qv2
import yads.x32
import yads.y6_2
import yads.zl2

// Invokes one of several bundled callbacks on c, selected by b.
class l_2(target: Any?, opcode: Int) : Function1<Any?, Any?> {

    /**
     * Any value outside 0..6 selects the final branch.
     */
    @JvmField
    val b: Int = opcode

    @JvmField
    val c: Any? = target

    override fun invoke(value: Any?): Any? {
        return when (b) {
            0 -> (c as RoomDatabase).beginTransaction()

            1 -> WebViewAdPlayer.h(c as WebViewAdPlayer, value as StorageEventInfo)

            2 -> bl2.a(c as kotlin.ranges.f, value as al2)

            3 -> j13.a(c as ArrayList<*>, value as h72)

            4 -> x32.a(c as x32, value as Int)

            5 -> y6_2.a(c as k7_2, value as nl.v)

            6 -> zl2.a(c as zl2, value as qv2)

            else -> {
                val jsonElement = value as JsonElement
                val encoder = c as kotlinx.serialization.json.internal.f
                // The JSON element is written under the encoder's current tag, and Unit is
                // returned.
                encoder.d(encoder.currentTag, jsonElement)
                Unit
            }
        }
    }
}
