/*
 * Behaves as a one-argument function whose work is fixed by kind when it is built. Kind 0 takes a
 * SQLiteConnection and returns the id of every workspec row whose state is not 2, 3 or 5. Kind 4
 * only logs. The other kinds cast the argument and pass it to another routine, returning what that
 * routine gives back.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import com.chartboost.sdk.impl.w9
import com.chartboost.sdk.impl.y9
import com.chartboost.sdk.internal.interruption.InterruptionController
import com.ironsource.T2
import com.moloco.sdk.internal.MolocoLogger
import java.lang.ref.WeakReference
import kotlinx.serialization.json.JsonBuilder
import org.json.JSONObject
import yads.f51
import yads.i41
import yads.r41
import yads.rd0
import yads.sm1
import yads.u1
import yads.xj1
import yads.yr0

class v(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type it expects, so a wrong argument throws
        // ClassCastException; a kind above 14 returns p1 unchanged.
        return when (kind) {
            0 -> {
                val _conn = p1 as SQLiteConnection
                val _stmt = _conn.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)")
                try {
                    val _result = ArrayList<String>()
                    // step returns false after the last row, so a query with no matches gives an
                    // empty list.
                    while (_stmt.step()) {
                        val _item: String
                        val _tmpStr = _stmt.getText(0)
                        _item = _tmpStr
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    _stmt.close()
                }
            }
            1 -> InterruptionController.c.a(p1 as WeakReference<*>)
            2 -> T2.b(p1 as JSONObject)
            3 -> com.ironsource.u.c(p1 as JSONObject)
            4 -> {
                // Back presses are swallowed while the full-screen ad is shown
                MolocoLogger.debug("FullscreenWebviewActivity", "Back press detected, but disabled")
                Unit
            }
            5 -> w9.b(p1 as y9)
            6 -> f51.c(p1)
            7 -> i41.e(p1)
            8 -> r41.a(p1)
            9 -> rd0.a(p1 as JsonBuilder)
            10 -> sm1.a(p1 as String)
            11 -> u1.b(p1 as WeakReference<*>)
            12 -> xj1.c(p1)
            13 -> yr0.a(p1 as String)
            14 -> (p1 as jj.t).a.length
            else -> p1
        }
    }
}
