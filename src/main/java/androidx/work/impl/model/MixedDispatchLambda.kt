/*
 * Runs one of several single-argument callbacks chosen by the integer kind fixed at construction,
 * casting the captured value and the call argument to whatever that branch expects, so a
 * mismatched kind and value fails with a ClassCastException. Kind 0 marks a work spec row as
 * stopped through a SQLiteConnection and returns the changed row count. Kind 1 starts a coroutine
 * on the controller's scope and then hands the URL to the controller's optional handler. Kind 2
 * returns the captured object unchanged, and the remaining kinds forward both values to static
 * helpers.
 */
package androidx.work.impl.model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.transition.TransitionValues

import com.chartboost.sdk.impl.l9_2
import com.chartboost.sdk.impl.pb_2
import com.chartboost.sdk.impl.u2_2
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.Ej
import com.inmobi.media.Hg
import com.inmobi.media.U7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import yads.b70
import yads.cs4
import yads.dt0
import yads.kf1
import yads.l70
import yads.lc1
import yads.p41
import yads.s41
import yads.sb1
import yads.xo0
import yads.xy1

/** Shared callback class; [kind] selects which of the bundled callbacks runs. */
class MixedDispatchLambda(val before: Any?, val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        return invokeMixedDispatch(before, p1)
      }
      1 -> {
        val url = p1 as String
        val controller =
            (before as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.a_2).f
        val position =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.i.a
        val event =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2.ClickThrough
        val reportJob =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.o_2(
                controller,
                event,
                null,
            )
        // launch returns at once, so the report job runs concurrently and is not awaited before
        // the URL is passed on.
        controller.c.launch(block = reportJob as suspend CoroutineScope.() -> Unit)
        val inlineInstall = controller.e
        // The handler field is nullable; when it is null only the launched job runs and the URL
        // goes nowhere else.
        if (inlineInstall != null) {
          inlineInstall.a(url)
        }
        return Unit
      }
      2 -> {
        // The argument is ignored; the cast only checks the captured object's type.
        return before
            as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.c
      }
      3 -> return l9_2.a(before as l9_2, p1 as pb_2)
      4 -> return u2_2.a(before as u2_2, p1 as AppSetIdInfo)
      5 -> return b70.a(before as l70, p1 as Throwable)
      6 -> return cs4.b(before as TransitionValues, p1 as IntArray)
      7 -> return dt0.a(before, p1 as List<*>)
      8 -> return kf1.a(before as xo0, p1 as xy1)
      9 -> return p41.a(before as s41, p1 as Drawable)
      10 -> {
        val booleanValue = p1 as Boolean
        return sb1.a(before as lc1, booleanValue)
      }
      11 -> {
        val booleanValue = p1 as Boolean
        return Ej.a(before as Ej, booleanValue)
      }
      else -> return U7.a(before as Hg, p1 as Ej)
    }
  }
}

/** Cancels the work spec with the given id and returns the number of changed rows. */
private inline fun invokeMixedDispatch(before: Any?, p1: Any?): Any? {
  // The CASE sets stop_reason to 1 for a row whose state was 1 and to -256 for any other state,
  // and state becomes 5 either way; for example a row in state 2 ends with stop_reason -256 and
  // state 5.
  val workSpecId = before as String
  val connection = p1 as SQLiteConnection

  val statement =
      connection.prepare(
          "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?"
      )
  try {
    statement.bindText(index = 1, value = workSpecId)
    statement.step()
    // The count is read from the connection right after the single step, so it reflects this
    // UPDATE: 0 when no row has the id.
    return getTotalChangedRows(connection)
  } finally {
    // Closing in finally releases the statement even if binding or stepping throws.
    statement.close()
  }
}
