/*
 * Captures a kind code and two values so one object can act as a player-event dispatcher, a
 * consent-update failure listener, a result handler and a text supplier. invoke branches on the
 * kind, while the other callbacks ignore it and simply cast c and d to the types they need, so the
 * constructor arguments must match the role the instance is used in.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;

import auth.LoginCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.norvomex.games.GamesManager;

import ja.ResultHandler;

import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;
import yads.xe3;

// Each instance serves one role; b selects the event dispatched by invoke.
public final class a0_2 implements ListenerSet.Event, ConsentInformation.OnConsentInfoUpdateFailureListener, ResultHandler, d03,
        oi.b {
    public final int b;
    public final Object c;
    public final Object d;

    public a0_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override // oi.b
    public Object get_2() {
        id.i.a_2 source = (id.i.a_2) this.c;
        // The text is built only when asked for, so a wrong type in c or d shows up as a
        // ClassCastException at that point rather than at construction.
        return source.d + " (" + source.e + ") - Header bidding collect fail - " + (mi.a_2) this.d;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onPlayerErrorChanged((AnalyticsListener.EventTime) this.c, (PlaybackException) this.d);
                return;
            default:
                // Any kind other than 0 lands here, reading c and d as the yads types and the
                // listener as ie_2.
                nh0.a((ge_2) this.c, (xe3) this.d, (ie_2) obj);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        ((GamesManager) this.c).bindPlayGamesAuthCode((LoginCallback) this.d, (Boolean) obj);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.h((com.applovin.impl.privacy.cmp.a_2) this.c,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.d, formError);
    }
}
