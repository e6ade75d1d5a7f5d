/*
 * Wraps one call in a function value: the single captured target is cast and handed to the action
 * that id selects, and that call's result is returned. Id 0 reschedules all of a WorkManagerImpl's
 * work. Id 1 clears three fields of a stream object. The remaining ids forward the target to a
 * static call, so any id above 20 or below 0 reaches the last one.
 */
package androidx.work.impl

import androidx.work.impl.background.systemjob.SystemJobScheduler

import com.chartboost.sdk.impl.id_2
import com.chartboost.sdk.impl.s1_2
import com.inmobi.media.Md
import com.inmobi.media.Rk
import com.inmobi.media.Xn
import com.inmobi.media.o6_2
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.services.ads.offerwall.OfferwallEvent

import kotlin.jvm.internal.Ref

import kotlinx.serialization.internal.y1

import yads.am2
import yads.dx0
import yads.ih_2
import yads.jl2
import yads.lc1
import yads.mr5
import yads.nl2
import yads.tl2
import yads.ul2
import yads.vl2
import yads.zl2

/** Produces a value from [target]; [id] selects how. */
class ResultDispatcher(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {

  public override operator fun invoke(): Any? {
    return when (id) {
      0 -> {
        val workManager = target as WorkManagerImpl
        // Existing system jobs are cancelled first, so none left over from earlier scheduling run
        // alongside the ones scheduled below.
        SystemJobScheduler.cancelAll(workManager.applicationContext)
        // Resetting the scheduled state must come before Schedulers.schedule, so that specs
        // already marked scheduled become eligible again.
        workManager.workDatabase.workSpecDao().resetScheduledState()
        Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
        Unit
      }
      1 -> {
        val stream = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c
        // Branches 0 and 1 return Unit explicitly, so the caller always gets a value.
        stream.c = null
        stream.d = null
        stream.e = null
        Unit
      }
      2 -> WebViewAdPlayer.f(target as OfferwallEvent?)
      3 -> AndroidCacheRepository.a(target as AndroidCacheRepository?)
      4 -> HandleInvocationsFromAdViewer.w(target as HandleInvocationsFromAdViewer?)
      5 -> id_2.i(target as id_2?)
      6 -> s1_2.n(target as s1_2?)
      7 -> am2.C(target as am2?)
      8 -> dx0.b(target as dx0?)
      9 -> ih_2.a(target as ih_2?)
      10 -> jl2.f(target as jl2?)
      11 -> lc1.a(target as lc1?)
      12 -> mr5.a(target as mr5?)
      13 -> nl2.i(target as nl2?)
      14 -> tl2.c(target as tl2?)
      // The target is cast to Ref.ObjectRef here, not to the class whose method is called.
      15 -> ul2.a(target as Ref.ObjectRef<*>?)
      16 -> vl2.b(target as vl2?)
      17 -> zl2.d(target as zl2?)
      18 -> y1.b(target as y1?)
      19 -> Rk.a(target as Rk?)
      20 -> Xn.d(target as Xn?)
      else -> o6_2.a(target as Md?)
    }
  }
}
