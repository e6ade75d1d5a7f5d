/*
 * No-argument callbacks selected by an integer. Selector 0 cancels all unfinished work that
 * carries a tag and then reschedules. The other selectors forward the two captured values to
 * static helpers.
 */
package androidx.work.impl.utils

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.impl.d2_2
import com.chartboost.sdk.impl.s1_2
import com.inmobi.media.Rn
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.yandex.mobile.ads.feed.FeedAdAdapter
import com.yandex.mobile.ads.video.playback.model.VideoAd
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import yads.l02
import yads.lq5
import yads.ns5
import yads.pq5
import yads.ul2

/**
 * No-argument callback whose behaviour is chosen by [selector]; [second] and [first] are the captured values.
 */
class DispatchFunction0(
    val selector: Int,
    val second: Any?,
    val first: Any?,
) : () -> Any? {
    /**
     * The constructor takes second before first. Every branch reads the values back by these
     * names, not by their position.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val workManager = second as WorkManagerImpl
            val workDatabase = workManager.workDatabase
            // DispatchRunnableWithTag with selector 0 receives (database, tag, manager) in the
            // order its tag branch casts them. As a result, every unfinished work with the tag is
            // cancelled inside one transaction.
            workDatabase.runInTransaction(
                DispatchRunnableWithTag(workDatabase, first as String, workManager, 0),
            )
            // Called only after runInTransaction has returned, so the schedulers run against a
            // database that already holds the cancellations.
            Schedulers.schedule(
                workManager.configuration,
                workManager.workDatabase,
                workManager.schedulers,
            )
            Unit
        }
        1 -> LegacyShowUseCase.b(second as Listeners, first as String)
        2 -> d2_2.c(second as BannerCallback, first as Banner)
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = second as (Any?) -> Unit
            s1_2.a(callback, first as s1_2)
        }
        4 -> l02.a(second as FeedAdAdapter, first as pq5)
        5 -> lq5.b(second as lq5, first as String)
        6 -> ns5.j(second as ns5, first as VideoAd)
        7 -> ul2.b(second as ul2, first as Ref.ObjectRef<*>)
        else -> Rn.d(second as XmlPullParser, first as Rn)
    }
}
