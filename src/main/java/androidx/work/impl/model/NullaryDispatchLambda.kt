/*
 * Runs one of several single-argument callbacks chosen by the integer kind; no value is captured,
 * so each branch works only from its argument. Kind 0 clears the WorkProgress table, kind 13
 * builds a value from a map entry's key and value, and the rest forward the argument to static
 * helpers.
 */
package androidx.work.impl.model

import android.os.Build
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.sqlite.SQLiteConnection

import com.inmobi.media.f3_2
import com.inmobi.media.im
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay

import yads.d71
import yads.dh1
import yads.dl1
import yads.fi1
import yads.ip0
import yads.ml1
import yads.oy
import yads.w41
import yads.wp0
import yads.zy3

/** Shared callback class; [kind] selects which of the bundled callbacks runs. */
class NullaryDispatchLambda(val kind: Int) : (Any?) -> Any? {

  /**
   * This constructor always selects kind 1 and does not keep its argument.
   */
  constructor(bidTokenService: com.moloco.sdk.internal.services.bidtoken.f) : this(1)

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        return invokeDispatchNullary(p1)
      }
      1 -> {
        val headers = p1 as jj.m_2
        val osRelease = Build.VERSION.RELEASE
        com.moloco.sdk.internal.v.a(headers, null)
        return Unit
      }
      2 -> return FullScreenWebViewDisplay.g(p1 as OnBackPressedCallback)
      3 -> return d71.h(p1)
      4 -> return dh1.a(p1 as String)
      5 -> return dl1.h(p1)
      6 -> return fi1.d(p1)
      7 -> return ip0.a(p1 as String)
      8 -> return ml1.e(p1)
      9 -> return oy.b(p1 as View)
      10 -> return w41.e(p1)
      11 -> return wp0.b(p1)
      12 -> return zy3.a(p1 as Number)
      13 -> {
        val entry = p1 as Map.Entry<*, *>
        // The entry's key must be a pj.e; its a member and the entry's value are passed on.
        return pj.i((entry.key as pj.e).a, entry.value)
      }
      else -> return im.a(p1 as f3_2)
    }
  }

  /** Deletes all stored work progress. */
  private inline fun invokeDispatchNullary(p1: Any?): Any? {
    val request = p1 as SQLiteConnection

    // With no WHERE clause every progress row is removed; Unit is returned whatever the row count.
    val statement = request.prepare("DELETE FROM WorkProgress")
    try {
      statement.step()
    } finally {
      statement.close()
    }
    return Unit
  }
}
