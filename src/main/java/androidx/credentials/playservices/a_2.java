/*
 * Packs many small callbacks into one class. The constructor stores a target object in c and an
 * integer kind in b. Each interface method casts c to the type it needs and forwards that target
 * and its own arguments to a static helper or a method on the target. Only get_2 and invoke read
 * b; every other method acts the same for any kind. A target whose type does not match the method
 * being called fails with a ClassCastException when that method runs.
 */
package androidx.credentials.playservices;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ts.SeiReader;

import c5.q_2;

import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.d1;
import com.google.android.exoplayer2.f1;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.I;
import com.ironsource.q6_2;

import io.bidmachine.AdResponseAdProcessCallback;

import kotlin.jvm.functions.Function1;

import oi.b;

import yads.az3;
import yads.d03;
import yads.d24;
import yads.i72;
import yads.l52;
import yads.nu1;
import yads.po0;
import yads.rw1;
import yads.x14;
import yads.x35;

/**
 * Callback object implementing several listener types; {@code b} selects the behaviour and
 * {@code c} holds the captured target.
 */
public final class a_2 implements OnSuccessListener, ListenerSet.Event, ReorderingBufferQueue.OutputConsumer,
        q_2.a_2, E, i72, az3, ak.a_2, d03, b, DTBMRAIDCloseButtonListener {

    /**
     * Kind selector, read only by get_2 and invoke and fixed for the life of the instance.
     */
    public final int b;
    /**
     * Target captured at construction. Each method casts it to its own expected type, so it must
     * suit the interface the instance is used through.
     */
    public final Object c;

    public a_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final B a(C first, I second) {
        return q6_2.c((q6_2) this.c, first, second);
    }

    @Override
    public final Object apply(Object obj) {
        return ((l52) this.c).a((x35) obj);
    }

    @Override
    public final void b(Exception exc) {
        nu1.a((nu1) this.c, exc);
    }

    @Override
    public final void consume(long pTOPts, ParsableByteArray sampleData) {
        // Passes the SeiReader's c field as the track outputs that CeaUtil writes the sample's
        // caption data into, stamped with the given time.
        CeaUtil.consume(pTOPts, sampleData, ((SeiReader) this.c).c);
    }

    @Override
    public final Object get_2() {
        // Kind 8 delegates to po0.k. Every other kind treats c as mi.a_2 and goes to
        // AdResponseAdProcessCallback.k.
        switch (this.b) {
            case 8:
                return po0.k((po0) this.c);
            default:
                return AdResponseAdProcessCallback.k((mi.a_2) this.c);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 1, 2 and 4 call a player listener method. Case 3 and any unlisted kind fall to
        // rw1.h. Java matches case labels by value, so 4 still reaches its own branch even though
        // it comes after default.
        switch (this.b) {
            // Reads trackSelectionParameters from the captured player state snapshot and hands it
            // to the listener.
            case 1:
                ((Player.Listener) obj).onTrackSelectionParametersChanged(((SimpleBasePlayer.State) this.c).trackSelectionParameters);
                return;
            case 2:
                ((AnalyticsListener) obj).onSeekStarted((AnalyticsListener.EventTime) this.c);
                return;
            case 3:
            default:
                rw1.h((x14) this.c, (d24) obj);
                return;
            case 4:
                ((f1.c) obj).onIsPlayingChanged(b0.A((d1) this.c));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Relays the success value, together with the captured Kotlin function, to a static bridge
        // on CredentialProviderPlayServicesImpl.
        CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg((Function1) this.c, obj);
    }

    @Override
    public final void useCustomButtonUpdated() {
        ApsMraidHandler.e((ApsMraidHandler) this.c);
    }
}
