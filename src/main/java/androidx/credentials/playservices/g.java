/*
 * Gathers many one-method callbacks into a single class that stores a target in c and a kind in b
 * at construction. Each interface method casts c to the type its call needs, forwards to a static
 * helper or a method on that target, and returns whatever that call returns. Only get_2 and invoke
 * branch on b; the remaining methods rely on the creator having passed a target of the right type.
 * Every call runs synchronously, and the two final fields are the only state.
 */
package androidx.credentials.playservices;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import c5.q_2;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.j5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.f1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.Z6;
import com.ironsource.e4_2;
import com.ironsource.sdk.controller.v;
import com.norvomex.firebase.FBAuth;

import io.appmetrica.analytics.impl.Ue;
import io.appmetrica.analytics.impl.Ve;
import io.bidmachine.BidMachine;
import io.bidmachine.media3.common.b0;
import io.bidmachine.media3.exoplayer.t0;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.rewarded.viewModel.RewardedViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

import oi.b;

import yads.d03;
import yads.d24;
import yads.rw1;
import yads.x14;

import bidmachine.ads.y;

import zd.o_2;

/**
 * Callback object implementing several listener types; {@code b} selects the behaviour and
 * {@code c} holds the captured target.
 */
public final class g implements OnSuccessListener, ProgressiveMediaExtractor.Factory, ListenerSet.Event,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, ReorderingBufferQueue.OutputConsumer,
        ApsAsyncUtil.ApsExecutionListener, Function, q_2.a_2, e4_2.d, OnCompleteListener, d03, Ve, b, o_2.a_2,
        m3.b.a_2, CloseableContainer.OnCloseListener, DTBMRAIDCloseButtonListener {

    /**
     * Kind selector, read only by get_2 and invoke.
     */
    public final int b;
    /**
     * Target captured once. Its expected type changes from method to method, so a mismatched
     * target fails with a ClassCastException at call time.
     */
    public final Object c;

    public g(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void a(Z6 value) {
        // Hands the incoming Z6 value, together with the captured v instance, to v.f.
        v.f((v) this.c, value);
    }

    @Override
    public final Object apply(Object obj) {
        // Passes the captured native ad and the j5_2 element to AppLovinNativeAdImpl.u and returns
        // its result.
        return AppLovinNativeAdImpl.u((AppLovinNativeAdImpl) this.c, (j5_2) obj);
    }

    @Override
    public final boolean a() {
        // Returns the result of Ue.b applied to the captured string array.
        return Ue.b((String[]) this.c);
    }

    @Override
    public final void consume(long pTOPts, ParsableByteArray sampleData) {
        // Uses the extractor's L field as the track outputs, so caption data from each reordered
        // sample is written there with its timestamp.
        CeaUtil.consume(pTOPts, sampleData, ((FragmentedMp4Extractor) this.c).L);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Builds the adaptive selection through a static helper for the captured
        // RandomTrackSelection.Factory, passing the definition through unchanged.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.c, definition);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        int factoryValue = ProgressiveMediaSource.Factory.h;
        // Each call creates a new adapter around the same captured extractors factory.
        return new BundledExtractorsAdapter((ExtractorsFactory) this.c);
    }

    /**
     * Calls d on the target's i field and returns null, so the caller receives no value from this
     * execution.
     */
    @Override
    public final Object execute() {
        ((k3.h_2) this.c).i.d();
        return null;
    }

    @Override
    public final Object get_2() {
        // Kind 12 forwards the Boolean to BidMachine.m. Kind 14 prefixes the captured string, so
        // "abc" gives "BidTokenId from bidPayload - abc". Every other kind wraps the target's d
        // field, giving "(5) Request next waterfall" when d is 5.
        switch (this.b) {
            case 12:
                return BidMachine.m((Boolean) this.c);
            case 14:
                return "BidTokenId from bidPayload - " + ((String) this.c);
            default:
                return "(" + ((y) this.c).d + ") Request next waterfall";
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 reports the preload error, 7 passes the captured list as cues, and 10 goes to
        // rw1.c. Kinds 3 to 6 and any unlisted kind report the play-when-ready change. Labels
        // after default still match by value, so 7 and 10 reach their own branches.
        switch (this.b) {
            case 2:
                ((PreloadManagerListener) obj).onError((PreloadException) this.c);
                return;
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                b0.c listener = (b0.c) obj;
                t0 state = (t0) this.c;
                // Passes the state's l and m fields, in that order, as the two arguments of
                // onPlayWhenReadyChanged.
                listener.onPlayWhenReadyChanged(state.l, state.m);
                return;
            case 7:
                ((f1.c) obj).onCues((List) this.c);
                return;
            case 10:
                rw1.c((x14) this.c, (d24) obj);
                return;
        }
    }

    /**
     * Forwards a close tap to closeButtonClicked on the captured rewarded view model.
     */
    @Override
    public final void onClose() {
        ((RewardedViewModel) this.c).closeButtonClicked();
    }

    @Override
    public final void onComplete(Task task) {
        // Hands the finished task and the captured consumer to FBAuth.onTokenTaskComplete. A
        // completion listener runs whether the task succeeded or failed.
        FBAuth.onTokenTaskComplete((Consumer) this.c, task);
    }

    @Override
    public final void onExecutionCompleted(ApsResult apsResult, Object obj) {
        // Casts the second argument to AdRegistration, so the async execution must produce an
        // object of that type.
        Aps.a((ApsInitializationListener) this.c, apsResult, (AdRegistration) obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Relays the success value, together with the captured Kotlin function, to a static bridge
        // on HiddenActivity.
        HiddenActivity.$r8$lambda$8029HvfIkyuQLdhX5BYT4HccZOc((Function1) this.c, obj);
    }

    @Override
    public final void useCustomButtonUpdated() {
        // Notifies the captured interstitial activity through ApsInterstitialActivity.d when the
        // custom close button is updated.
        ApsInterstitialActivity.d((ApsInterstitialActivity) this.c);
    }
}
