/*
 * A stateless one-argument function whose branch is picked by b. Each branch casts the argument as
 * needed and returns the branch's result. Branch 0 steps a SQLite statement once, branch 1 sets
 * Compose semantics, and branch 13 passes a configured value to a plugin. Any selector other than
 * 0 to 15 reaches the last branch.
 */
package androidx.room

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.sqlite.SQLiteStatement
import com.chartboost.sdk.impl.ob_2
import com.chartboost.sdk.impl.rb_2
import com.inmobi.media.Ll
import com.inmobi.media.X3
import com.inmobi.media.f3_2
import com.inmobi.media.pi_2
import com.inmobi.media.qi_2
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import io.ktor.client.plugins.api.c
import io.ktor.client.plugins.api.i
import io.ktor.client.plugins.w0_2
import io.ktor.client.plugins.`x0_2$b`
import yads.a21
import yads.d71
import yads.dd1
import yads.dl1
import yads.jj1
import yads.kv1
import yads.ml1
import yads.rz0
import yads.uh_2
import yads.w31

/** One-argument function whose body is selected by [b]. */
class s(@JvmField val b: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (b) {
            0 -> {
                val statement = p1 as SQLiteStatement
                // Returns step()'s Boolean: true when a row is ready, false once the statement has
                // finished.
                statement.step()
            }

            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // One string serves as both content description and test tag, so both find the
                // node by the same label.
                receiver.contentDescription = "countdown_timer_text"
                receiver.testTag = "countdown_timer_text"
                Unit
            }

            2 -> ServiceProvider.x3(p1 as ServicesRegistry)
            3 -> rb_2.f(p1 as ob_2)
            4 -> a21.a(p1)
            5 -> d71.b(p1)
            6 -> dd1.a(p1 as jj1)
            7 -> dl1.b(p1)
            8 -> kv1.c(p1)
            9 -> ml1.a(p1)
            10 -> rz0.d(p1)
            11 -> uh_2.a(p1)
            12 -> w31.a(p1 as String?)
            13 -> {
                val plugin = p1 as c<*>
                val config = plugin.b as w0_2
                // The config's fields a, b and c are copied into a new x0_2$b with null as its
                // fourth argument. That value is passed to plugin.a together with i.a.
                plugin.a(i.a, `x0_2$b`(config.a, config.b, config.c, null))
                Unit
            }

            // The generic cast is unchecked, so the Pair's element types are not verified here,
            // and null passes through.
            14 -> Ll.a(p1 as (Pair<String?, String?>)?)
            15 -> X3.a(p1 as f3_2)
            else -> pi_2.a(p1 as qi_2)
        }
    }
}
