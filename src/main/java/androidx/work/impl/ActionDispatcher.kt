@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.work.impl

import androidx.work.WorkRequest

import com.chartboost.sdk.impl.kk_2
import com.inmobi.media.Rn
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

import kotlinx.coroutines.flow.StateFlow

import org.xmlpull.v1.XmlPullParser

/** Runs one of several captured actions; [id] selects which one. */
class ActionDispatcher(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {

  /**
   * Any id other than 0 to 3 runs the last branch.
   */
  public override operator fun invoke(): Any? {
    return when (id) {
      0 -> {
        val workManager = first as WorkManagerImpl
        val workRequest = second as WorkRequest
        // The request's own spec and tags go through WorkerUpdater's public update (its six-argument
        // updateWorkImpl is private in WorkManager 2.9.1); returns the update's result.
        workManager.updateWorkImpl(workRequest).get()
      }
      1 -> {
        // The flow's current value is read once. The action runs only if it is true now, not on a
        // later change.
        if ((first as StateFlow<Boolean>).value) {
          (second as () -> Any?)()
        }
        Unit
      }
      2 -> {
        val handler = first as HandleInvocationsFromAdViewer?
        HandleInvocationsFromAdViewer.c(second as AdObject?, handler)
      }
      3 -> kk_2.a(first as kk_2?, second as List<*>?)
      else -> Rn.a(first as XmlPullParser?, second as Rn?)
    }
  }
}
