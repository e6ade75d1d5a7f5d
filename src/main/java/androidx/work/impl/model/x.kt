/*
 * Selects by kind among eighteen numbered branches plus a fallback. Kind 0 counts workspec rows
 * that have a non-empty content_uri_triggers blob and a state other than 2, 3 or 5. Kind 1 labels
 * a Compose semantics node, and kind 16 looks up a nullable serializer for a KClass. The other
 * kinds cast the argument and forward it elsewhere.
 */
package androidx.work.impl.model

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.sqlite.SQLiteConnection
import com.chartboost.sdk.impl.m1_2
import com.chartboost.sdk.impl.r1_2
import com.inmobi.media.f3_2
import com.inmobi.media.hj_2
import io.ktor.client.plugins.observer.ResponseObserverKt
import kotlin.Unit
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializerOrNull
import yads.cg1
import yads.du0
import yads.h72
import yads.j72
import yads.k10
import yads.k14
import yads.md5
import yads.mr2
import yads.nx2
import yads.r41
import yads.sp0
import yads.u10
import yads.uy0
import yads.w51

class x(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 17 returns a Boolean telling whether p1 is an
     * io.bidmachine.analytics.internal.h.a_2.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val _p1 = p1 as SQLiteConnection
            val _sql = "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
            val _stmt = _p1.prepare(_sql)
            try {
                val _result: Int
                // COUNT(*) yields one row, so the else branch that gives 0 only covers a statement
                // that returns no row.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        1 -> {
            val _p1 = p1 as SemanticsPropertyReceiver
            // Both properties get the same string, so the node is found under that one name by
            // accessibility lookups and by test tag.
            _p1.contentDescription = "rewarded_countdown_timer"
            _p1.testTag = "rewarded_countdown_timer"
            Unit
        }
        2 -> r1_2.a(p1 as m1_2)
        3 -> cg1.a(p1)
        4 -> du0.a(p1 as String)
        5 -> h72.a(p1 as j72)
        6 -> k14.a(p1 as JsonBuilder)
        7 -> mr2.a(p1 as md5)
        8 -> nx2.a(p1 as JsonBuilder)
        9 -> r41.c(p1)
        10 -> sp0.a(p1 as String)
        11 -> u10.a(p1 as k10)
        12 -> uy0.a(p1 as String)
        13 -> w51.a(p1 as String)
        14 -> {
            // The call's result is dropped and Unit is returned instead.
            io.ktor.client.plugins.q_2.a().o()
            Unit
        }
        15 -> ResponseObserverKt.a(p1 as io.ktor.client.plugins.api.c<*>)
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val kc = p1 as KClass<Any>
            // Compiled serializer first, then a built-in one; interfaces fall back to jl.e
            var serializer: KSerializer<Any>? = kc.serializerOrNull()
            // A class that is not an interface and has no serializer skips jl.e and ends as null.
            if (serializer == null && kc.java.isInterface) {
                serializer = jl.e(kc)
            }
            // The result is null when all three lookups miss. Otherwise it is the serializer made
            // to also take null.
            if (serializer != null) serializer.nullable else null
        }
        17 -> hj_2.a(p1 as f3_2)
        else -> p1 is io.bidmachine.analytics.internal.h.a_2
    }
}
