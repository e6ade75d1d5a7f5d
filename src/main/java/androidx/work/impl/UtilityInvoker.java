/*
 * Holds a target and a kind code and, on invoke(), returns what that kind's single call or field
 * read produces. Kind 0 returns the system-id DAO of the generated database. Several kinds take
 * raw data rather than an object: kind 3 takes a byte array, kind 6 a String, and kind 15 another
 * Function0. Kinds 22 and above, and negative kinds, reach the default branch.
 */
package androidx.work.impl;

import com.chartboost.sdk.impl.e6_2;
import com.chartboost.sdk.impl.id_2;
import com.inmobi.media.Oa;
import com.inmobi.media.Xn;
import com.inmobi.media.n1_2;
import com.inmobi.media.wi_2;
import com.inmobi.media.xi_2;
import com.ironsource.i6_2;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

import kotlin.jvm.functions.Function0;

import yads.am2;
import yads.cb3;
import yads.iq5;
import yads.jl2;
import yads.kl2;
import yads.nl2;
import yads.q05;
import yads.rl2;
import yads.th2;
import yads.wl2;

public final class UtilityInvoker implements Function0 {
    // Selects which of the merged call sites invoke() runs on the target.
    public final int kind;
    public final Object target;

    public UtilityInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Returns the DAO from the database accessor each time invoke() runs.
                return ((WorkDatabase_Impl) target).systemIdInfoDao();
            case 1:
                return i6_2.O((i6_2) target);
            case 2:
                // Reads a nested field chain, so a null d on the target throws
                // NullPointerException.
                return ((com.moloco.sdk.internal.ortb.model.e) target).d.d;
            case 3:
                // The target is a byte array used as the argument, so kind 3 is valid only when a
                // byte[] was stored.
                return WebViewAdPlayer.j((byte[]) target);
            case 4:
                return UniversalRequestDataStoreProvider.a((UniversalRequestDataStoreProvider) target);
            case 5:
                return HandleInvocationsFromAdViewer.I((HandleInvocationsFromAdViewer) target);
            case 6:
                return AndroidUpdateAdQualitySessionToken.a((String) target);
            case 7:
                return e6_2.k((e6_2) target);
            case 8:
                return id_2.c((id_2) target);
            case 9:
                return am2.y((am2) target);
            case 10:
                return cb3.b((cb3) target);
            case 11:
                return iq5.b((iq5) target);
            case 12:
                return jl2.b((jl2) target);
            case 13:
                return kl2.i((kl2) target);
            case 14:
                return nl2.g((nl2) target);
            case 15:
                // The target is itself a function, handed as an argument to q05.a.
                return q05.a((Function0) target);
            case 16:
                return rl2.g((rl2) target);
            case 17:
                return th2.a((th2) target);
            case 18:
                return wl2.a((wl2) target);
            case 19:
                return Oa.a((Oa) target);
            case 20:
                return Xn.m((Xn) target);
            case 21:
                return n1_2.a((n1_2) target);
            default:
                // Any unlisted kind lands here; note the cast is to wi_2 while xi_2 owns the call.
                return xi_2.b((wi_2) target);
        }
    }
}
