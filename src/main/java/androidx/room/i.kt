/*
 * Bundles a target object and a selector into a one-argument function for callers that take
 * Function1. invoke casts c and the argument as the selector requires and returns the delegate's
 * result. Two branches do their work inline. Branch 1 reads a nullable long preference from a
 * SQLite connection. Branch 3 writes an IntSize into a Compose MutableState and returns Unit.
 */
package androidx.room

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.inmobi.media.B6
import com.inmobi.media.Kb
import com.inmobi.media.f3_2
import com.inmobi.media.t2_2
import com.inmobi.sdk.InMobiSdk
import com.moloco.sdk.internal.publisher.f1
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass
import hm.q2_2
import kotlin.jvm.functions.Function1
import yads.g62
import yads.gq4
import yads.hq0
import yads.jh5
import yads.le5
import yads.tl2
import yads.u41
import yads.w94
import yads.x41
import yads.zl2

// Invokes one of several bundled callbacks on c, selected by b.
class i(target: Any?, opcode: Int) : Function1<Any?, Any?> {

    /**
     * Values outside 0..12 fall to the InMobiSdk branch, which needs c to be a Context and the
     * argument a String.
     */
    @JvmField
    val b: Int = opcode

    @JvmField
    val c: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (b) {
            0 -> RoomConnectionManager.a(c as RoomConnectionManager, value as SupportSQLiteDatabase)

            1 -> {
                // c holds the preference key, and the argument is the open connection.
                val key = c as String
                val connection = value as SQLiteConnection
                val statement = connection.prepare("SELECT long_value FROM Preference where `key`=?")
                try {
                    statement.bindText(1, key)
                    // The long is returned only when a row exists and its column is not NULL, so
                    // both a missing key and a stored NULL give null. Only the first row is read.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
            }

            2 -> {
                (c as f1).a(value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c)
                Unit
            }

            3 -> {
                (c as MutableState<IntSize>).value = value as IntSize
                Unit
            }

            4 -> AndroidDiagnosticEventRepository.c(
                c as AndroidDiagnosticEventRepository,
                value as DiagnosticEventRequestOuterClass.DiagnosticEvent
            )

            5 -> gq4.a(c as gq4, value as w94)

            6 -> hq0.d(c as q2_2, value)

            7 -> le5.a(c as Function1<Any?, Any?>, value as Throwable)

            8 -> tl2.a(c as tl2, value as jh5)

            9 -> u41.a(c as x41, value as Long)

            10 -> zl2.b(c as zl2, value as g62)

            11 -> Kb.a(c as Kb, value as f3_2)

            12 -> t2_2.a(c as t2_2, value as B6)

            else -> InMobiSdk.b(c as Context, value as String)
        }
    }
}
