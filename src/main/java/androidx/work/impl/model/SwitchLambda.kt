/*
 * Runs one of several single-argument callbacks chosen by kind over a captured value. Kind 0 lists
 * a work spec's names from the workname table. Kind 1 fills a Ktor client plugin configuration
 * object in place. Kinds 2, 5 and 6 pass the argument into a captured function, reference or list,
 * and the rest forward to static helpers.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection

import com.inmobi.media.Of
import com.inmobi.media.ub
import com.inmobi.media.w6_2

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonElement

import org.json.JSONObject

import yads.fm2
import yads.g62
import yads.g8_2
import yads.im2

/** Shared callback class; [kind] selects which of the bundled callbacks runs. */
class SwitchLambda(val value: Any?, val kind: Int) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    val value = value
    when (kind) {
      0 -> {
        val workSpecId = value as String
        val connection = p1 as SQLiteConnection

        val statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?")
        try {
          statement.bindText(index = 1, value = workSpecId)
          val destination = mutableListOf<String>()
          // Every matching row is collected in query order, and no match gives an empty list.
          while (statement.step()) {
            destination.add(statement.getText(index = 0))
          }
          return destination
        } finally {
          statement.close()
        }
      }
      1 -> {
        val retryConfig = p1 as io.ktor.client.plugins.l0
        // Fixed values are written into the config, and the block built from the captured value is
        // assigned last.
        retryConfig.f = 10
        retryConfig.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b(0))
        retryConfig.b(10, true)
        retryConfig.c(10)
        val block =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c(
                value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g
            )
        retryConfig.e = block
        return Unit
      }
      2 -> {
        val outcome =
            p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.h_2
        (value as (Any?) -> Any?).invoke(outcome)
        return Unit
      }
      3 -> return fm2.b(value as fm2, p1 as g62)
      4 -> return im2.c(value as () -> Any?, p1 as g8_2)
      5 -> {
        val element = p1 as JsonElement
        (value as Ref.ObjectRef<JsonElement>).element = element
        return Unit
      }
      6 -> {
        val item = p1 as String
        (value as ArrayList<String>).add(item)
        return Unit
      }
      7 -> return ub.a(value as ub, p1 as Of)
      else -> return w6_2.a(value as w6_2, p1 as JSONObject)
    }
  }
}
