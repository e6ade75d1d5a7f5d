/*
 * Bundles one deferred call with up to three objects into a Runnable: run uses kind to cast
 * target, argument and extra to the types its branch needs and forwards them, and any kind other
 * than 0 to 3 runs the last branch. Each kind must be paired with matching object types, or the
 * cast fails when run executes.
 */
package androidx.media3.exoplayer.audio

import android.content.Context

import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.m0
import androidx.media3.exoplayer.analytics.m_2

import com.appsflyer.internal.AFd1wSDK
import com.inmobi.media.Ej
import com.inmobi.media.ib

import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.impl.y1
import io.bidmachine.DeviceInfo
import io.bidmachine.protobuf.sdk.MaskedSignals

import masking.SignalMasker as SignalCollector

class e(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                dispatcher.inputFormatChanged(
                    argument as Format,
                    extra as DecoderReuseEvaluation,
                )
            }

            1 -> AFd1wSDK.d(target as AFd1wSDK, argument as Throwable, extra as String)
            2 -> (target as y1).b(argument as Context, extra as AppMetricaConfig)
            3 -> {
                val bundle = target as DeviceInfo
                val model = bundle.getModel()
                val collector = extra as SignalCollector
                val builder = argument as MaskedSignals.Builder
                // m_2 and m0 share the same builder and collector but are built with different
                // codes. The model is applied before the HWV value, and each is applied only when
                // non-null, so a missing value is simply left out of the builder.
                val builder2 = m_2(4, builder, collector)
                if (model != null) {
                    builder2.execute(model)
                }
                val value = bundle.getHWV()
                val thirdBuilder = m0(3, builder, collector)
                if (value != null) {
                    thirdBuilder.execute(value)
                }
            }
            else -> ib.a(target as ib, argument as Ej, extra as Context)
        }
    }
}
