/*
 * Packs several single-argument functions behind one selector; invoke casts its argument to the
 * type the chosen branch expects. An argument of the wrong type throws ClassCastException, and any
 * selector below 0 or above 9 reaches the JSON branch.
 */
package androidx.work

import android.content.Context

import com.chartboost.sdk.impl.ContextMapper
import com.inmobi.media.MediaMapper
import com.inmobi.media.MediaTask
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations

import io.ktor.client.plugins.ReceiveInterceptors
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.statement.HttpReceivePipeline

import java.lang.ref.WeakReference

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializerOrNull

import org.json.JSONObject

import jl.e as InterfaceSerializer
import yads.EventMapper
import yads.PayloadMapper
import yads.ReferenceMapper
import yads.ResultMapper
import yads.ViewState
import yads.ViewStateMapper

/**
 * Dispatches to one of several single-argument functions chosen by [selector].
 */
class SwitchFunction1(
    @JvmField val selector: Int,
) : (Any?) -> Any? {
    /**
     * Opt-in is required because serializerOrNull is marked as internal serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(it: Any?): Any? =
        when (selector) {
            // Formats a map entry as "key : value"; array values print their contents, so key a
            // with arrayOf(1, 2) gives "a : [1, 2]". A primitive array such as IntArray is not an
            // Array and prints its default string. A key that is not a string throws.
            0 -> {
                val key = (it as Map.Entry<*, *>).key as String?
                val value = it.value
                "$key : ${if (value is Array<*>) value.contentToString() else value}"
            }

            1 -> {
                ContextMapper.fromContext((it as Context))
            }
            2 -> {
                EventMapper.map(it)
            }
            3 -> {
                ViewStateMapper.map((it as ViewState))
            }
            4 -> {
                ResultMapper.map(it)
            }
            5 -> {
                ReferenceMapper.fromReference(it as WeakReference<*>)
            }
            6 -> {
                PayloadMapper.map(it)
            }
            7 -> {
                val builder = it as ClientPluginBuilder<*>
                // Registers a before-receive interceptor at the Before phase of the client's
                // receive pipeline; the branch then yields Unit.
                builder.client.receivePipeline.intercept(
                    HttpReceivePipeline.Before,
                    ReceiveInterceptors.BeforeReceive(3, null)
                )
                Unit
            }
            8 -> {
                val kc = it as KClass<*>
                // Looks up a serializer for the class; when none is found, interfaces get an
                // InterfaceSerializer and every other class yields null.
                kc.serializerOrNull()
                    ?: if (kc.java.isInterface) InterfaceSerializer(kc) else null
            }
            9 -> {
                MediaMapper.map(it as MediaTask)
            }
            else -> {
                // Reached for selector 10 and every other value not matched above, so the argument
                // must then be a JSONObject.
                TimeoutConfigurations.fromJson(it as JSONObject)
            }
        }
}
