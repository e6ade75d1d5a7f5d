/*
 * Packs many distinct zero-argument producers into one class: each instance pairs a receiver with
 * a selector, and invoke casts the receiver to the type that selector expects before calling a
 * single provider. A receiver of the wrong type throws ClassCastException, and any selector
 * outside 0 to 18 falls through to the last branch.
 */
package androidx.work

import com.chartboost.sdk.impl.ComponentConfig
import com.chartboost.sdk.impl.ComponentFactory
import com.chartboost.sdk.impl.DependencyHolder
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity
import com.inmobi.media.MediaRequest
import com.inmobi.media.MediaTask
import com.ironsource.SessionManager
import com.moloco.sdk.internal.publisher.PublisherAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VisibilityTransform
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.UnityAdsModule

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import yads.AdBinder
import yads.AdController
import yads.AdLoader
import yads.AdPresenter
import yads.ConfigStore
import yads.EventTracker
import yads.MediaLoader
import yads.MediaSession
import yads.ReportSender

/**
 * Dispatches to one of several value producers chosen by [selector], applied to [receiver].
 */
class SwitchFunction0(
    @JvmField val receiver: Any?,
    @JvmField val selector: Int,
) : () -> Any? {
    /**
     * The result type differs from branch to branch, so callers must know which selector they
     * built the instance with.
     */
    override operator fun invoke(): Any? =
        when (selector) {
            // Runs the worker's doWork synchronously on the calling thread.
            0 -> {
                (receiver as Worker).doWork()
            }
            1 -> {
                SessionManager.provideValue(receiver as SessionManager)
            }

            2 -> {
                (receiver as PublisherAdState).owner.settings.value
            }
            // Builds a StateFlow from the container flow and the impression dependency flow,
            // merged by a VisibilityTransform.
            3 -> {
                val creative = (receiver as AdRendererController)
                val container = creative.container
                val impressionDependency = creative.impression.dependencyFlow()
                // Sharing starts eagerly in the controller's scope, and the flow reads false until
                // the first combined value arrives.
                combine(container, impressionDependency, VisibilityTransform(3, null))
                    .stateIn(creative.scope, SharingStarted.Eagerly, false)
            }
            4 -> {
                // The receiver must be the raw ByteArray itself, not an object that wraps it.
                WebViewAdPlayer.fromBytes((receiver as ByteArray))
            }
            5 -> {
                ServiceProvider.provideFrom(receiver as UnityAdsModule)
            }
            6 -> {
                (receiver as DependencyHolder).create()
            }
            7 -> {
                ComponentFactory.create(receiver as ComponentConfig)
            }
            8 -> {
                // The cast needs the activity instance itself as the receiver.
                EmbeddedBrowserActivity.provideValue(receiver as EmbeddedBrowserActivity)
            }
            9 -> {
                AdController.provideValue(receiver as AdController)
            }
            10 -> {
                AdLoader.provideValue(receiver as AdLoader)
            }
            11 -> {
                MediaLoader.provideValue(receiver as MediaLoader)
            }
            12 -> {
                MediaSession.provideValue(receiver as MediaSession)
            }
            13 -> {
                // The receiver must be the Ref.ObjectRef holder, not the value inside it.
                ReportSender.fromRef(receiver as Ref.ObjectRef<*>)
            }
            14 -> {
                ConfigStore.provideValue(receiver as ConfigStore)
            }

            15 -> {
                AdPresenter.provideValue(receiver as AdPresenter)
            }

            16 -> {
                AdBinder.provideValue(receiver as AdBinder)
            }
            17 -> {
                EventTracker.provideValue(receiver as EventTracker)
            }
            18 -> {
                MediaTask.provideValue(receiver as MediaTask)
            }
            else -> {
                // Catches every selector not listed above, negatives included, so an unexpected
                // selector ends up casting to MediaRequest.
                MediaRequest.provideValue(receiver as MediaRequest)
            }
        }
}
