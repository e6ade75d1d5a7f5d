/*
 * Bundles several callbacks in one class. b picks the case at invoke time, c and d are captured
 * arguments whose expected types differ by case, and value is the runtime argument. Each case
 * casts its inputs, so pairing a b with the wrong kinds of c, d or value throws
 * ClassCastException. Case 0 writes a work spec's output row. The other cases forward to helpers
 * and return their result or Unit.
 */
package androidx.work.impl.model

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.ironsource.Ge
import com.ironsource.rh_2
import com.ironsource.ue_2
import httpclient.ClientConfig
import kotlin.jvm.internal.Ref
import yads.ia5
import yads.ta5

/** Single-argument function whose behaviour is selected by [b], working on the captured values [c] and [d]. */
class d0(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (b) {
            0 -> {
                val data = c as Data
                val id = d as String
                val _connection = value as SQLiteConnection
                val _stmt = _connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    var _argIndex = 1
                    // Data is serialized with toByteArrayInternalV1 and bound as parameter 1, with
                    // the id as parameter 2. An id with no matching row updates nothing.
                    val _tmpValue = Data.toByteArrayInternalV1(data)
                    _stmt.bindBlob(_argIndex, _tmpValue)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, id)
                    // A single step executes the update, and the finally block closes the
                    // statement whether or not it succeeds.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            1 -> {
                val p1 = value as ArrayMap<String, MutableList<Data>>
                val p0 = c as WorkSpecDao_Impl
                val p2 = d as SQLiteConnection
                // The arguments are reordered for the call: the connection from d goes first and
                // the map from value goes second.
                p0.a(p2, p1)
                Unit
            }
            2 -> {
                val endTime = d as Ref.ObjectRef<Any?>
                val event = value as ue_2
                Ge.q(c as Ge, endTime, event)
            }
            3 -> {
                val config = value as ClientConfig
                // Installs four plugins on the client config in this order. The last one receives
                // a request block built from c and d.
                config.install(io.ktor.client.plugins.e1.b, rh_2(1))
                config.install(io.ktor.client.plugins.x0_2.b, a0_2(12))
                config.install(io.ktor.client.plugins.m0.c, a0_2(12))
                val requestBlock = com.moloco.sdk.internal.http.a_2(
                    0,
                    c as com.moloco.sdk.internal.services.x,
                    d as com.moloco.sdk.internal.services.m0,
                )
                io.ktor.client.plugins.i.a
                config.install(io.ktor.client.plugins.g.b, t(requestBlock, 7))
                Unit
            }
            4 -> {
                val request = d as String
                val state = value as ia5
                // Forwards c as a ta5, d as the request string and value as an ia5, and returns
                // the helper's result.
                ta5.a(c as ta5, request, state)
            }
            else -> {
                val info = d as AdMetaInfo
                val nativeAd = value as InMobiNative
                // Forwards c as an Hd, d as the AdMetaInfo and value as the InMobiNative.
                Hd.a(c as Hd, info, nativeAd)
            }
        }
    }
}
