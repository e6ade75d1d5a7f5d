/*
 * Packages a two-operand call as a Runnable so it can be posted and run later. The constructor
 * fixes kind, target and argument, and run casts the last two to the types that kind expects
 * before making one call. Most kinds forward straight to a static helper or a listener method,
 * while kinds 3, 5, 9 and 16 do their work inline. Any kind outside 0 to 19, including a negative
 * one, reaches the default branch. Instances share no state with each other, and each run is
 * independent of earlier ones.
 */
package app.dispatch2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.PreferenceUtils;

import app.ads.AdRequestUtils;
import adapters.RewardedAdLoader;

import com.adsurge.adn.ads.AdSurgeAd;
import com.adsurge.adn.ads.AdSurgeAdError;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.android.client.SplashImageLoader;
import com.appsflyer.internal.AFj1sSDK;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;
import com.inmobi.media.Ej;
import com.inmobi.media.k6_2;
import com.ironsource.Da;
import com.ironsource.He;
import com.ironsource.Za;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.se_2;
import com.ironsource.ye_2;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import support.DebugLogger;

import io.bidmachine.protobuf.Waterfall;

import java.util.List;

import kotlinx.coroutines.channels.t;

import source.ProgressivePeriod;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import video.VideoErrorReporter;

import timeline.MediaTimeline;

import yads.g84;
import yads.i5_2;

import bidmachine.ads.AdResult;
import bidmachine.ads.AdResultSlot;

// Runs one of several deferred calls; kind selects the call, target and argument are its operands.
public final class DispatchRunnable implements Runnable {
    /**
     * kind is read only in run, and target and argument are typed per case, so the creator must
     * pair them to match the chosen kind or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Unlike ArgsRunnable, this constructor takes kind as its first parameter.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LevelPlayNativeAd target = (LevelPlayNativeAd) this.target;
                IronSourceError argument = (IronSourceError) this.argument;
                LevelPlayNativeAd.e(target, argument);
                return;
            }
            case 1: {
                AudioSink.Listener target = (AudioSink.Listener) this.target;
                AudioSink.AudioTrackConfig argument = (AudioSink.AudioTrackConfig) this.argument;
                target.onAudioTrackReleased(argument);
                return;
            }
            case 2: {
                DefaultPreloadManager target = (DefaultPreloadManager) this.target;
                MediaSource argument = (MediaSource) this.argument;
                target.remove(argument);
                return;
            }
            case 3: {
                WorkDatabase target = (WorkDatabase) this.target;
                WorkManagerImpl argument = (WorkManagerImpl) this.argument;

                // Every unfinished work item is cancelled one at a time. Each stored id string is
                // parsed into a UUID, and a malformed id makes UUID.fromString throw
                // IllegalArgumentException, which leaves the later items uncancelled and the
                // timestamp unset.
                WorkSpecDao workSpecDao = target.workSpecDao();
                List<String> allUnfinishedWork = workSpecDao.getAllUnfinishedWork();
                for (String workSpecId : allUnfinishedWork) {
                    // Each CancelWorkRunnable is run directly on this thread rather than enqueued,
                    // so the loop ends only after every cancellation has completed.
                    CancelWorkRunnable.forId(java.util.UUID.fromString(workSpecId), argument).run();
                }

                // The cancel-all time is recorded after the loop and is taken from the
                // configuration's clock rather than from System time.
                final PreferenceUtils preferenceUtils = new PreferenceUtils(target);
                preferenceUtils.setLastCancelAllTimeMillis(
                        argument.getConfiguration().getClock().currentTimeMillis());
                return;
            }
            case 4: {
                com.adsurge.adn.g.a_2 target = (com.adsurge.adn.g.a_2) this.target;
                AdSurgeAd argument = (AdSurgeAd) this.argument;
                target.a(argument);
                return;
            }
            case 5: {
                RewardedAdLoader.AdResultHandler handle_adresult = (RewardedAdLoader.AdResultHandler) this.target;
                RewardedAd ad = (RewardedAd) this.argument;

                AdResult adResult;
                // A null ad still completes the flow: the slot is given a null result and the
                // callback is called with null, so listeners must accept null.
                if (ad == null) {
                    adResult = null;
                } else {
                    // The estimated price is read from the ad through AdRequestUtils using the
                    // listed names, and the string form of the response info is stored with it in
                    // the AdResult.
                    Waterfall.Result.EstimatedPrice price = AdRequestUtils.parseEstimatedPrice(ad,
                            new String[] { "zzb", "zza", "b", "k", "ae" });
                    ResponseInfo responseInfo = ad.getResponseInfo();
                    adResult = new AdResult(price, responseInfo.toString());
                }
                final AdResultSlot v_result = handle_adresult.slot;
                final AdResult result = adResult;
                // The slot is updated before the callback fires, so a callback that reads the slot
                // sees the same result it is passed.
                v_result.setResult(result);
                final RewardedAdLoader.AdResultHandler v_handler = handle_adresult;
                v_handler.callback.onResult(v_result, result);
                return;
            }
            case 6: {
                ApsAsyncUtil.c(
                        (ApsAsyncUtil.ApsReturnRunnable)this.target,
                        (ApsAsyncUtil.ApsExecutionListener)this.argument);
                return;
            }
            case 7: {
                SplashImageLoader.removeFastCover((View)this.target, (ViewGroup) this.argument);
                return;
            }
            case 8: {
                AFj1sSDK.a((AFj1sSDK)this.target, (Runnable) this.argument);
                return;
            }
            case 9: {
                final com.google.firebase.firestore.remote.a_2.c stream =
                        (com.google.firebase.firestore.remote.a_2.c) this.target;
                final Object message = this.argument;
                // The log line runs only when debug logging is on. It tags the owner by class name
                // and prints the owner's identity hash in hex, so a hash of 255 prints as ff.
                if (DebugLogger.isDebugEnabled()) {
                    com.google.firebase.firestore.remote.a_2 owner = stream.this$0;
                    DebugLogger.debug(owner.getClass().getSimpleName(), "(%x) Stream received: %s", Integer.valueOf(System.identityHashCode(owner)), message);
                }
                // The message reaches the owner through e whether or not it was logged.
                stream.this$0.e(message);
                return;
            }
            case 10: {
                t tVar = (t) this.target;
                com.google.firebase.remoteconfig.b config = (com.google.firebase.remoteconfig.b) this.argument;
                RemoteConfigKt$configUpdates$1$registration$1.a(tVar, config);
                return;
            }
            case 11: {
                LevelPlayAdInfo levelPlayAdInfo = (LevelPlayAdInfo) this.target;
                Da da = (Da) this.argument;
                Da.h(levelPlayAdInfo, da);
                return;
            }
            case 12: {
                // The operands reach He.f in swapped order, with argument first and target second.
                se_2 e = (se_2) this.argument;
                ye_2 ye = (ye_2) this.target;
                He.f(e, ye);
                return;
            }
            case 13: {
                Za za = (Za) this.target;
                LevelPlayImpressionDataListener e = (LevelPlayImpressionDataListener) this.argument;
                Za.p(za, e);
                return;
            }
            case 14: {
                g84.a((g84)this.target, (i5_2) this.argument);
                return;
            }

            case 15: {
                com.adsurge.adn.r.d.c((com.adsurge.adn.r.d) this.target, (AdSurgeAdError) this.argument);
                return;
            }
            case 16: {
                ProgressivePeriod progressivePeriod = (ProgressivePeriod) this.target;
                MediaTimeline timeline = (MediaTimeline)this.argument;
                long timelineDurationUs;
                // The duration is read from the incoming timeline before the timeline field is
                // replaced, so durationUs keeps that duration even when icy headers cause an
                // unseekable placeholder to be stored.
                timelineDurationUs = timeline.getDurationUs();

                // -9223372036854775807L marks an unset time
                progressivePeriod.timeline = progressivePeriod.icyHeaders != null ?
                        new MediaTimeline.Unseekable(-9223372036854775807L) : timeline;
                progressivePeriod.durationUs = timelineDurationUs;
                // A period counts as live only when its length is unknown and the duration is
                // unset. For example, lengthKnown false with an unset duration gives isLive true
                // and dataType 7, while any known duration gives dataType 1.
                progressivePeriod.isLive =
                        !progressivePeriod.lengthKnown && timelineDurationUs == -9223372036854775807L;
                progressivePeriod.dataType = progressivePeriod.isLive ? 7 : 1;
                // The listener receives the seekability of the incoming timeline, not that of the
                // placeholder stored when icy headers exist.
                progressivePeriod.listener.onSourceInfoRefreshed(progressivePeriod.durationUs, timeline.isSeekable(), progressivePeriod.isLive);
                // maybeFinishPrepare is attempted only while prepared is false, and once it is
                // true a refresh only updates the fields and notifies the listener.
                if (!progressivePeriod.prepared) {
                    progressivePeriod.maybeFinishPrepare();
                }
                return;
            }
            case 17: {
                MRAIDView mraidView = (MRAIDView) this.target;
                String message = (String) this.argument;
                MRAIDView.g(mraidView, message);
                return;
            }
            case 18: {
                VideoErrorReporter.VideoEventListener target = (VideoErrorReporter.VideoEventListener) this.target;
                Exception argument = (Exception) this.argument;
                target.listener.onVideoCodecError(argument);
                return;
            }
            case 19: {
                String version = (String) this.argument;
                Ej.d((Ej)this.target, version);
                return;
            }
            // Every kind not matched above lands here, so for any such value target must be an
            // Integer and argument must be a Context.
            default: {
                k6_2.a((Integer) this.target, (Context) this.argument);
            }
        }
    }
}
