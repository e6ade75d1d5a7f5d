/*
 * Bundles five callbacks chosen by b, each combining the captured c and d with the runtime value.
 * Case 0 inserts the WorkTag held in d through the WorkTagDao_Impl in c and returns Unit. Cases 1
 * to 4 cast c, d and value to the types their helper takes and return the helper's result. A
 * mismatched type throws ClassCastException.
 */
package androidx.work.impl.model

import android.util.DisplayMetrics
import androidx.sqlite.SQLiteConnection
import com.ironsource.wd_2
import com.ironsource.zd_2
import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource
import kotlin.jvm.internal.Ref
import yads.dq1
import yads.ph1
import yads.pz0
import yads.vh1

/** Single-argument function whose behaviour is selected by [b], working on the captured values [c] and [d]. */
class e1(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (b) {
            0 -> {
                val _connection = value as SQLiteConnection
                (c as WorkTagDao_Impl).insert(d as WorkTag)
                Unit
            }
            1 -> {
                // value must be a boxed Boolean to match what zd_2.b receives.
                val booleanValue = value as Boolean
                zd_2.b(c as wd_2, d as zd_2, booleanValue)
            }
            2 -> {
                val ref = d as Ref.ObjectRef<Any?>
                val text = value as String
                // The captured string c, the ref in d and the incoming text are passed in that
                // order.
                AndroidUnityBootConfigDataSource.a(c as String, ref, text)
            }
            3 -> {
                // value must be a boxed Long: an Int such as 5 fails this cast even though 5L
                // would pass.
                val longValue = value as Long
                ph1.b(c as vh1, d as ph1, longValue)
            }
            else -> {
                val longValue = value as Long
                // c is cast to dq1 and d to DisplayMetrics before both go to pz0.a together with
                // the long value.
                pz0.a(c as dq1, d as DisplayMetrics, longValue)
            }
        }
    }
}
