/*
 * Runs one of several single-argument callbacks chosen by the integer kind, casting the captured
 * value and the argument per branch. Kind 0 bumps a work spec's generation, kind 4 completes a
 * captured job, kind 6 streams a buffer byte by byte into a captured function, and kind 7 fills a
 * serialization descriptor builder; the remaining kinds forward to static helpers.
 */
package androidx.work.impl.model

import android.graphics.drawable.Drawable

import androidx.sqlite.SQLiteConnection

import com.inmobi.media.f3_2
import com.inmobi.media.xd_2
import com.monetization.ads.mediation.base.MediatedAdRequestError

import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import yads.b70
import yads.cb3
import yads.ge3
import yads.h51
import yads.rr5
import yads.u51

/** Shared callback class; [kind] selects which of the bundled callbacks runs. */
class MultiSwitchLambda(val value: Any?, val kind: Int) : (Any?) -> Any? {

  @OptIn(InternalSerializationApi::class)
  override fun invoke(p1: Any?): Any? {
    val value = value
    when (kind) {
      0 -> {
        val workSpecId = value as String
        val connection = p1 as SQLiteConnection

        // The generation is incremented in SQL rather than read and written back, so no read is
        // needed; the changed row count is not returned.
        val statement = connection.prepare("UPDATE workspec SET generation=generation+1 WHERE id=?")
        try {
          statement.bindText(index = 1, value = workSpecId)
          statement.step()
        } finally {
          statement.close()
        }
        return Unit
      }
      1 -> return b70.a(value as rr5, p1 as Throwable)
      2 -> return cb3.a(value as cb3, p1 as MediatedAdRequestError)
      3 -> return h51.a(value as u51, p1 as Drawable)
      4 -> {
        (value as CompletableJob).complete()
        return Unit
      }
      5 ->
          return com.monetization.ads.mediation.appopenad.b.a(
              value as com.monetization.ads.mediation.appopenad.b,
              p1 as ge3,
          )
      6 -> {
        // Hands every remaining byte of the buffer to the callback.
        val buffer = p1 as gl.a_2
        // The loop ends only through the exhausted check, so an empty buffer returns true without
        // invoking the callback.
        while (true) {
          if (buffer.exhausted()) {
            return true
          }
          val nextByte = buffer.readByte()
          (value as (Any?) -> Any?).invoke(nextByte)
        }
      }
      7 -> {
        // The descriptor gets two elements in order: a String "type" and a contextual "value".
        val builder = p1 as ClassSerialDescriptorBuilder
        builder.element("type", String.serializer().descriptor)
        val serializer = value as jl.e
        builder.element(
            "value",
            buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<${serializer.a.simpleName}>",
                SerialKind.CONTEXTUAL,
            ),
        )
        // Annotations are taken from the captured serializer object rather than built here.
        builder.annotations = serializer.b
        return Unit
      }
      else -> return xd_2.a(value as IntArray, p1 as f3_2)
    }
  }
}
