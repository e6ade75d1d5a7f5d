/*
 * Gathers callbacks for location lookups, window insets, ad rendering and player events into one
 * class. The constructor stores a target in c and a kind in b. Each interface method casts c and
 * forwards the call and its arguments to a helper or a method on that target. Only apply, get_2
 * and invoke read b. A second constructor fixes the kind at 12 and captures a media player as the
 * target.
 */
package androidx.credentials.playservices;

import android.location.LocationManager;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import c5.q_2;

import com.applovin.impl.j5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.f1;
import com.google.android.gms.tasks.OnFailureListener;
import com.ironsource.Gc;
import com.ironsource.j9_2;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData;
import com.pubmatic.sdk.openwrap.core.interstitial.POBInterstitialRenderer;
import com.pubmatic.sdk.webrendering.mraid.POBMraidRenderer;
import com.vungle.ads.internal.ui.l_2;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;
import io.bidmachine.AdResponse;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.media3.common.b0;
import io.bidmachine.media3.exoplayer.t0;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.rewarded.viewModel.RewardedViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import oi.b;

import q4.c;

import zd.o_2;

/**
 * Callback object implementing several listener types; {@code b} selects the behaviour and
 * {@code c} holds the captured target.
 */
public final class h_2 implements OnFailureListener, Function, q_2.a_2, Gc,
        POBMraidRenderer.POBCTAOverlayDataListener, OnApplyWindowInsetsListener, b, NetworkRegistry.c,
        o_2.a_2, CloseButtonListener, CloseableContainer.OnSkipListener, FunctionWithThrowable {

    /**
     * Kind selector, consulted by apply, get_2 and invoke.
     */
    public final int b;
    /**
     * Target captured once. Each method casts it to the type that method needs.
     */
    public final Object c;

    public h_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void a(boolean value) {
        // Passes the boolean, together with the captured j9_2, to j9_2.c.
        j9_2.c((j9_2) this.c, value);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 treats the input as a j5_2 for the native ad. Every other kind expects a
        // LocationManager and hands it to r_2.b.
        switch (this.b) {
            case 1:
                return AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) this.c, (j5_2) obj);
            default:
                return r_2.b((r_2) this.c, (LocationManager) obj);
        }
    }

    @Override
    public final Object get_2() {
        // Kind 6 delegates to AdResponse.e. Otherwise three parts are joined, so an ad unit with
        // id "x" yields "Fail to load rewarded (Can't find reserved GAMAd by network ad unit id -
        // x)".
        switch (this.b) {
            case 6:
                return AdResponse.e((AdResponse) this.c);
            default:
                return android.support.v4.media.e.concatThree("Fail to load rewarded (Can't find reserved GAMAd by network ad unit id - ",
                        ((NetworkAdUnit) this.c).getId(), ")");
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 sends the captured cues. Kind 8 sends the suppression reason held in the state's
        // n field. Every other kind, including 12 from the second constructor, calls a on the
        // listener with the captured player.
        switch (this.b) {
            case 2:
                ((f1.c) obj).onCues((c) this.c);
                return;
            case 8:
                ((b0.c) obj).onPlaybackSuppressionReasonChanged(((t0) this.c).n);
                return;
            default:
                ((p3.b) obj).a((io.bidmachine.media3.exoplayer.g) this.c);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns whatever insets l_2.a produces for this view.
        return l_2.a((l_2) this.c, view, windowInsetsCompat);
    }

    @Override
    public final void onCTAOverlayDataReceived(POBCTAOverlayData overlayData) {
        // Forwards the overlay data, together with the captured renderer, to
        // POBInterstitialRenderer.b.
        POBInterstitialRenderer.b((POBInterstitialRenderer) this.c, overlayData);
    }

    @Override
    public final void onCloseButtonVisible() {
        // Tells the captured MRAID view through MRAIDView.f that the close button became visible.
        MRAIDView.f((MRAIDView) this.c);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Hands the failure and the captured HiddenActivity to a static bridge on that activity.
        HiddenActivity.$r8$lambda$qMAU_l0G9_KRn_fItO3T9FPPDo4((HiddenActivity) this.c, exc);
    }

    /**
     * Forwards a skip tap to skipButtonClicked on the captured rewarded view model.
     */
    @Override
    public final void onSkip() {
        ((RewardedViewModel) this.c).skipButtonClicked();
    }

    /**
     * Fixes kind 12, which sends invoke to its default branch, and keeps the player as the target.
     * The source argument is not stored.
     */
    public h_2(p3.b.a_2 source, io.bidmachine.media3.exoplayer.g player) {
        this.b = 12;
        this.c = player;
    }
}
