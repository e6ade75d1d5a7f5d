/*
 * Dispatches one value to a branch chosen by kind. Most branches cast the value and forward it to
 * a static call. A few work inline instead: they configure a client, measure a sequence, build a
 * descriptor or unwrap an entry. The ClientSetup constructor is a shortcut that fixes kind to the
 * client-configuration branch.
 */
package app.callbacks2

import com.chartboost.sdk.impl.n7_2
import com.chartboost.sdk.impl.w9
import com.chartboost.sdk.impl.y9
import com.inmobi.media.Ej
import com.ironsource.hi_2
import com.ironsource.ii_2
import com.ironsource.ji_2
import com.ironsource.ki_2
import http.ClientSetup
import io.ktor.client.plugins.t
import json.LazyDescriptor
import kotlin.Unit
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.json.JSONObject
import util.WrappedEntry
import yads.d71
import yads.dl1
import yads.f51
import yads.s51
import yads.xj1

/** Single-argument function; [kind] selects which call handles the value. */
class UnaryDispatchFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * The ClientSetup argument is not stored, and this constructor only sets kind to 7.
     */
    constructor(lambda: ClientSetup) : this(kind = 7)

    override fun invoke(
        value: Any?,
    ): Any? {
        // Kinds from 0 to 10 have their own branches. Any other kind, negative or 11 and above,
        // goes to Ej.a and needs a JSONObject.
        when (kind) {
            0 -> {
                return n7_2.b(
                    value as StackTraceElement,
                )
            }
            1 -> {
                return w9.a(
                    value as y9,
                )
            }
            2 -> {
                return d71.j(
                    value,
                )
            }
            3 -> {
                return dl1.j(
                    value,
                )
            }
            4 -> {
                return f51.a(
                    value,
                )
            }
            5 -> {
                return s51.a(
                    value as String,
                )
            }
            6 -> {
                return xj1.a(
                    value,
                )
            }
            7 -> {
                // Changes the passed config in place and returns Unit, so callers see only these
                // side effects.
                val config = value as t
                config.c = false
                val validator = io.ktor.client.plugins.j_2(
                    2,
                    null,
                )
                // Appends to the list a, so any validators already added stay in place and this
                // one comes after them.
                config.a.add(validator)
                return Unit
            }
            8 -> {
                val sequence = value as CharSequence
                // Works for any CharSequence, for example "abc" gives 3.
                return sequence.length
            }
            9 -> {
                // registers one lazily resolved descriptor per JSON element kind
                val builder = value as ClassSerialDescriptorBuilder
                // Elements are added in call order, so JsonPrimitive through JsonArray get indices
                // 0 to 4 in the built descriptor.
                builder.element(
                    "JsonPrimitive",
                    LazyDescriptor { kotlinx.serialization.json.JsonPrimitive.serializer().descriptor },
                )
                builder.element(
                    "JsonNull",
                    LazyDescriptor(hi_2(18)),
                )
                builder.element(
                    "JsonLiteral",
                    LazyDescriptor(ii_2(14)),
                )
                builder.element(
                    "JsonObject",
                    LazyDescriptor(ji_2(11)),
                )
                builder.element(
                    "JsonArray",
                    LazyDescriptor(ki_2(14)),
                )
                return Unit
            }
            10 -> {
                val entry = value as WrappedEntry
                // Returns the wrapped value itself, not a copy.
                return entry.value
            }
            else -> {
                return Ej.a(
                    value as JSONObject,
                )
            }
        }
    }
}
