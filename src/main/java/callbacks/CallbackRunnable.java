/*
 * Defers a single-operand callback or cleanup step as a Runnable. kind selects a case in run,
 * which casts target and argument and then makes the matching call. Most cases forward to a
 * listener or a static helper. Case 2 handles a change of signed-in user for a sync engine inline.
 * The default case, reached by any kind outside 0 to 15, sets the shared audio manager and then
 * releases a resource. Beyond the two operands, run touches only the static
 * AudioHolder.audioManager and the sync engine's fields.
 */
package callbacks;

import app.callbacks.CallbackActionRunnable;
import app.callbacks.MiscActionRunnable;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.ui.PlayerView;

import audio.AudioHolder;

import auth.User;

import core.AdSession2;
import core.SyncEngine;

import com.applovin.impl.n8_2;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.v2;
import com.chartboost.sdk.impl.m_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.b;
import com.google.firebase.firestore.local.t;
import com.google.firebase.firestore.remote.d;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.A2;
import com.ironsource.Za;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.mbridge.msdk.config.manager.callback.c;
import com.unity3d.mediation.LevelPlayAdError;

import util.Preconditions2;

import mutation.Mutation;
import mutation.MutationBatch;

import logging.DebugLogger;

import io.appmetrica.analytics.impl.Ub;
import io.appmetrica.analytics.impl.Y;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

import video.VideoErrorReporter;

import yads.f84;
import yads.h84;
import yads.l4_2;
import yads.uf4;
import yads.ut3;
import yads.wt3;

import playback.Releasable;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final c cvar = (c) target;
                final HashMap caps = (HashMap) argument;
                CalCpt.h(cvar, caps);
                return;

            case 1:
                final PlayerView pview = (PlayerView) target;
                final Bitmap bitmap = (Bitmap) argument;
                PlayerView.a(pview, bitmap);
                return;

            case 2:
                {
                    final AdSession2 esess = (AdSession2) target;
                    // The sync engine must exist before a credential change is handled, and if it
                    // is null the precondition fails before anything is logged or changed.
                    Preconditions2.checkState(esess.syncEngine != null, "SyncEngine not yet initialized");
                    DebugLogger.debug("FirestoreClient", "Credential changed. Current user: %s", ((User) argument).uid);
                    SyncEngine esengine = esess.syncEngine;
                    User newuser = ((User) argument);
                    // Equality is checked before the new user is stored, and the user is stored
                    // even when it is equal, so only a real change runs the cleanup below.
                    boolean usersequal = esengine.currentUser.equals(newuser);
                    esengine.currentUser = newuser;
                    if (!usersequal) {
                        // Fail every pending 'waitForPendingWrites' task of the previous user
                        for (Object entry : esengine.pendingWriteCallbacks.entrySet()) {
                            for (TaskCompletionSource callback : (List<TaskCompletionSource>) ((Map.Entry) entry).getValue()) {
                                // Each waiting task fails with a CANCELLED error, and the map is
                                // cleared afterwards so these tasks are not failed again on a
                                // later change.
                                callback.setException(new com.google.firebase.firestore.b(
                                    "'waitForPendingWrites' task is cancelled due to User change.",
                                    b.a_2.CANCELLED));
                            }
                        }
                        esengine.pendingWriteCallbacks.clear();
                        t elsm = esengine.localStore;
                        // Batches are read once before the local store switches to the new user
                        // and again after its startup tasks run, so the keys from both reads go
                        // into the union.
                        List<MutationBatch> oldbm = elsm.c.j();
                        elsm.b(newuser);
                        // Both startup tasks run through a.P with a label, the index manager first
                        // and then the mutation queue, and both finish before the second batch
                        // read.
                        elsm.a.P("Start IndexManager", new MiscActionRunnable(elsm, 7));
                        elsm.a.P("Start MutationQueue",
                            new CallbackActionRunnable(elsm, 7));
                        List<MutationBatch> newbm = elsm.c.j();
                        // Union of the keys touched by the batches before and after the user change
                        com.google.firebase.database.collection.e changeof =
                            com.google.firebase.firestore.model.i.d;
                        for (List<MutationBatch> batches : Arrays.asList(oldbm, newbm)) {
                            for (MutationBatch batch : batches) {
                                for (Mutation mu : batch.mutations) {
                                    // Each mutation's key is added with b, and the returned
                                    // collection replaces changeof each time.
                                    changeof = changeof.b(mu.key);
                                }
                            }
                        }
                        // The keys gathered from both reads are passed to f.b, and its result is
                        // applied with a null second argument.
                        esengine.applyChanges(elsm.f.b(changeof), null);
                    }
                    // The remote store is told about the credential change on every call, whether
                    // or not the user differed.
                    esess.syncEngine.remoteStore.handleCredentialChange();
                 }
                 return;
            case 3:
                {
                    com.applovin.impl.adview.a_2 wa =
                        (com.applovin.impl.adview.a_2) target;
                    WebView wview = (WebView) argument;
                    com.applovin.impl.adview.a_2.s(wa, wview);
                    return;
                }
            case 4:
                {
                    n8_2 adc = (n8_2) target;
                    String statstr = (String) argument;
                    n8_2.e(adc, statstr);
                    return;
                }
            case 5:
                final AppLovinNativeAdLoadListener loadListener = (AppLovinNativeAdLoadListener) target;
                final AppLovinError aerr = (AppLovinError) argument;
                v2.q(loadListener, aerr);
                return;
            case 6:
                d cb = (d) target;
                d.a_2 cba = (d.a_2) argument;
                // Removes cba from the network callbacks registered on cb.b.
                cb.b.unregisterNetworkCallback(cba);
                return;
            case 7:
                Za.i((Za) target, (LevelPlayAdError) argument);
                return;
            case 8:
                m_2.b((m_2) target, (View) argument);
                return;
            case 9:
                f84.a((f84) target, (l4_2) argument);
                return;
            case 10:
                h84.a((h84) target, (uf4) argument);
                return;
            case 11:
                wt3 w2 = (wt3) target;
                ut3 ext = (ut3) argument;
                w2.a(ext);
                return;
            case 12:
                final Ub nb = (Ub) target;
                Y call = (Y) argument;
                Ub.a(nb, call);
                return;
            case 13:
                final VideoErrorReporter.VideoEventListener vid = (VideoErrorReporter.VideoEventListener) target;
                final String codec = (String) argument;
                // Forwards the released decoder's name to the wrapped listener, the same listener
                // field that receives codec errors.
                vid.listener.onVideoDecoderReleased(codec);
                return;
            case 14:
                ReportingController c2 = (ReportingController) target;
                ReportingTracker rt = (ReportingTracker) argument;
                ReportingController.a(c2, rt);
                return;
            case 15:
                A2.b((A2) target, (AdMetaInfo) argument);
                return;
            default:
                Context cntxt = (Context) target;
                Releasable rel = (Releasable) argument;
                // Each run of this case replaces the static audio manager with one taken from this
                // context, and this happens before release is called.
                AudioHolder.audioManager =
                        (AudioManager) cntxt.getSystemService(Context.AUDIO_SERVICE);
                rel.release();
                return;
        }
    }
}
