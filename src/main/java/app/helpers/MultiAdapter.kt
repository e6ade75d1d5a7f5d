/*
 * Serves as one adapter object for many unrelated callback and parser interfaces, each override
 * forwarding to a single helper or doing a small parse itself. The kind passed at construction is
 * the only state. It picks between two helpers in the Long and List checks and between behaviours
 * in invoke; the other overrides ignore it. The companion holds small standalone helpers for
 * string building, map and list updates, struct merging and logging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import actions.Action
import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import androidx.fragment.app.Fragment
import com.explorestack.protobuf.Struct
import com.google.android.exoplayer2.f1
import com.google.android.exoplayer2.g
import com.google.android.exoplayer2.p1_2
import com.google.common.base.MoreObjects
import com.mbridge.msdk.foundation.tools.q0
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import com.moloco.sdk.publisher.MolocoSamplesKt
import crash.NativeLibraryInfo
import errors.ErrorCallback
import events.EventQueue
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import loading.LoadTask
import n4.j0 as TrackGroupHolder
import net.pubnative.lite.sdk.utils.AtomManager
import net.pubnative.lite.sdk.utils.ProxyUtils
import parsing.JsonParsers
import session.SessionEvent
import yads.ad1
import yads.c03
import yads.g0
import yads.h53
import yads.hz1
import yads.mz1
import yads.nu
import yads.o01
import yads.ou
import yads.ou0
import yads.rz0
import yads.u53
import yads.v53
import yads.w05
import yads.x5_2
import yads.z81
import yads.z95
import java.lang.reflect.Method

class MultiAdapter(val kind: Int) : EventQueue.Event, LoadTask.Callback, g.a_2, MolocoBidTokenListener, ErrorCallback, c03,
    mz1, w05, z95, u53, nu, Action, ProxyUtils.ProxyMethodHandler, JsonParsers.Parser {

    /**
     * source and arg are not stored; only kind is kept.
     */
    constructor(source: SessionEvent.Source, arg: Any?, kind: Int) : this(kind)

    override fun a_6(item: Any?): Int = v53.b(item as h53)

    override fun b(): Array<hz1> = g0.a()

    override fun fromBundle(bundle: Bundle): g {
        // The nested bundle is required: if it is missing, the !! throws before anything else is
        // read.
        val atomSnapshot =
            TrackGroupHolder.i.fromBundle(bundle.getBundle(p1_2.a_2.g)!!) as TrackGroupHolder
        val count = atomSnapshot.b
        // Missing arrays default to zero-filled ones sized to count, so count 3 with no int array
        // gives [0, 0, 0]; a present array is used as it is, whatever its length.
        val call = MoreObjects.firstNonNull(bundle.getIntArray(p1_2.a_2.h), IntArray(count))
        val proto = MoreObjects.firstNonNull(bundle.getBooleanArray(p1_2.a_2.i), BooleanArray(count))
        // The flag defaults to false when absent.
        val proxy = bundle.getBoolean(p1_2.a_2.j, false)
        return p1_2.a_2(
            atomSnapshot,
            proxy,
            call,
            proto
        )
    }

    override fun get_2(): Any? {
        return z81.b()
    }

    override fun handleMethod(
        proxy: Any?,
        method: Method?,
        args: Array<Any?>?
    ): Any? {
        return AtomManager.b(proxy, method, args)
    }

    override fun invoke(action: Any) {
        // Kinds 9 and 10 only check that the action is a SessionEvent, throwing ClassCastException
        // otherwise; every other kind treats the action as a listener and signals the first
        // rendered frame.
        when (kind) {
            9 -> {
                action as SessionEvent
            }

            10 -> {
                action as SessionEvent
            }

            else -> (action as f1.c).onRenderedFirstFrame()
        }
    }

    override fun onError(e: Exception) {
    }

    override fun onBidTokenResult(bidToken: String?, errorType: MolocoAdError.ErrorType?) {
        MolocoSamplesKt.f(bidToken, errorType);
    }

    override fun a(bundle: Bundle): ou {
        return x5_2.a(bundle)
    }

    override fun a(value: Any): Boolean {
        // The value must be a Long; kind 22 uses ou0 and every other kind uses rz0.
        val v = value as Long
        return when (kind) {
            22 -> ou0.b(v)
            else -> rz0.b(v)
        }
    }

    override fun a(value: List<*>): Boolean {
        // Kind 18 uses ad1 and every other kind uses o01.
        return when (kind) {
            18 -> ad1.a(value)
            else -> o01.a(value)
        }
    }

    override fun readFrom(reader: JsonReader): Any {
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        reader.beginObject()
        // Unknown names are skipped, so extra keys in the object are tolerated; a repeated key
        // keeps the last value read.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
                "libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                "buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Absent keys are collected with a leading space each, so only buildId missing gives
        // Missing required properties: buildId, and the read fails before any object is built.
        var missingProperties = ""
        if (arch == null) {
            missingProperties += " arch"
        }
        if (libraryName == null) {
            missingProperties += " libraryName"
        }
        if (buildId == null) {
            missingProperties += " buildId"
        }
        if (!missingProperties.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        return NativeLibraryInfo(arch, libraryName, buildId)
    }

    companion object {
        /**
         * Codes 1 to 4 come back unchanged; any other code throws NullPointerException.
         */
        fun validateCode(code: Int): Int {
            return when (code) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
        }

        fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
            return a + b + c + d
        }

        /**
         * v is appended to the list as a side effect; the result is just x + y.
         */
        fun addAndSum(v: Int, list: ArrayList<Int>, x: Int, y: Int): Int {
            list.add(v)
            return x + y
        }

        fun mergeStructs(base: Struct, patch: Struct): Struct {
            // The patch is merged over a copy of base: keys in patch replace those in base and the
            // other base keys stay; buildPartial skips the initialization check.
            return Struct.newBuilder(base).mergeFrom(patch).buildPartial()
        }
        @JvmStatic
        fun appendErrorMessage(e: Exception, sb: StringBuilder): String {
            // A null message is appended as the text null, and the whole builder's content is
            // returned, not just the message.
            sb.append(e.message)
            return sb.toString()
        }

        fun concatWithFragment(
            sb: String,
            fragment: Fragment,
            s: String
        ): String {
            // The fragment is inserted through its toString.
            return sb + fragment + s
        }

        fun buildString(tab: Int, agent: String, message: String): StringBuilder {
            // Gives agent, then the number, then message: tab 3, agent ua and message m yield
            // ua3m.
            return StringBuilder(agent).append(tab).append(message)
        }

        fun concatList(s1: String, s2: String, s3: String, s4: String, args: List<*>): StringBuilder {
            // The list's string form goes before s4, not after it.
            return StringBuilder(s1).append(s2).append(s3).append(args).append(s4)
        }

        fun newObjectRef(obj: Any?): Ref.ObjectRef<Any?> {
            // Throws when obj is a failed Result; otherwise a fresh ref with a null element is
            // returned, not one holding obj.
            obj.throwOnFailure()
            return Ref.ObjectRef()
        }
        fun invokeWithSum(x: Int, y: Int, function: Function1<Int, *>) {
            function.invoke(x + y)
        }

        fun putPair(v2: Int, map: HashMap<String, Int>, key1: String, v1: Int, key2: String) {
            // Values are crossed: key1 gets v2 and key2 gets v1; when both keys are equal, v1
            // remains.
            map.put(key1, v2)
            map.put(key2, v1)
        }
        fun logError(e: Exception, sb: StringBuilder, adView: String) {
            sb.append(e.message)
            // The appended message goes to q0.b with adView as its first argument.
            q0.b(adView, sb.toString())
        }
        fun logWarning(client: String, message: String, name: String) {
            // name is used as the tag, and the two strings are joined with nothing between them.
            Log.w(name, client + message)
        }
    }
}
