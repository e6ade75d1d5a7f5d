/*
 * Carries a selector and two objects and serves many callback interfaces. invoke switches on the
 * selector: it replays a video-size change for 0, passes stored values to nh0 helpers for 4 and 5,
 * and otherwise sends a media event to a playback listener. onComplete sends a task result either
 * to the Firebase sign-in handler or to the Play Games re-sign-in handler. The remaining methods
 * ignore the selector and forward c and d to static helpers, or, in then, start a fetch.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

import auth.LoginCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.norvomex.firebase.FBAuth;
import com.norvomex.playgames.PlayGamesAuth;

import java.util.HashMap;

import media.MediaLoadInfo;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

import playback.PlaybackEventListener;
import player.ListenerList;

import yads.c6_2;
import yads.d03;
import yads.g6_2;
import yads.ge_2;
import yads.ie_2;
import yads.kr2;
import yads.nh0;

public final class t0 implements ListenerSet.Event, OnCompleteListener,
        c6_2, d03, InvalidCTAUrlListener, ListenerList.Event, Continuation {
    public final int b;
    public final Object c;
    public final Object d;

    public t0(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public void a() {
        g6_2.b((g6_2) this.c, (kr2) this.d);
    }

    @Override
    public void invalidCTAUrl() {
        ViewControllerVast.f((ViewControllerVast) this.c, (InterstitialActionBehaviour) this.d);
    }

    @Override
    public void invoke(Object listener) {
        // The default label written between 0 and 4 still catches only values other than 0, 4 and
        // 5.
        switch (this.b) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.c;
                VideoSize videoSize = (VideoSize) this.d;
                analyticsListener.onVideoSizeChanged(eventTime, videoSize);
                // The older overload is also called, with the unapplied rotation fixed at 0, so
                // listeners that override either form receive the event.
                analyticsListener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio);
                return;
            default:
                ((PlaybackEventListener) listener).onMediaEvent((PlaybackEventListener.EventInfo) this.c, (MediaLoadInfo) this.d);
                return;
            case 4:
                String content = (String) this.d;
                ie_2 contactData = (ie_2) listener;
                nh0.b((ge_2) this.c, content, contactData);
                return;
            case 5:
                Exception errorMessage = (Exception) this.d;
                ie_2 contactData2 = (ie_2) listener;
                nh0.a((ge_2) this.c, errorMessage, contactData2);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // 1 sends the result, with the stored user, to the Firebase sign-in handler; any other
        // value sends it to the Play Games re-sign-in handler.
        switch (this.b) {
            case 1:
                FBAuth.onFirebaseSignInResult((FirebaseUser) this.c, (LoginCallback) this.d, task);
                return;
            default:
                PlayGamesAuth.onReSignInResult((PlayGamesAuth) this.c, (LoginCallback) this.d, task);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        HashMap customParams = (HashMap) this.d;
        com.google.firebase.remoteconfig.internal.c fetchHandler = (com.google.firebase.remoteconfig.internal.c) this.c;
        // Continues the earlier task by calling the fetch handler with a zero long argument and
        // the stored custom parameters; whatever it returns becomes the continuation's result.
        return fetchHandler.b(task, 0L, customParams);
    }
}
