/*
 * Carries four untyped arguments and a kind; run casts them and forwards them to one call. Kind 0
 * goes to AndroidSdk.s, kind 1 to s1_2.e, kind 2 to a chained call through a y0_2.a_2, kind 3 to
 * a83.b, and any other kind to com.vungle.ads.internal.load.c.a. The typed constructor fixes kind
 * 1; the general one stores its arguments in order.
 */
package com.android.client;

import android.util.Pair;

import com.applovin.impl.s1_2;
import com.google.android.exoplayer2.y0_2;
import com.vungle.ads.internal.downloader.l_2;

import java.io.File;

import archive.ArchiveCallback;

import yads.a83;
import yads.b83;
import yads.h73;
import yads.m03;

public final class MixedTask implements Runnable {
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final int kind;

    /**
     * Here the s1_2 instance goes to third rather than first, because case 1 reads it from third
     * and passes first, second and fourth after it.
     */
    public MixedTask(s1_2 third, String first, String second, Throwable fourth) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    public MixedTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidSdk.s((String) this.first, (String) this.second, (byte[]) this.third, (ArchiveCallback) this.fourth);
                return;
            case 1:
                s1_2.e((s1_2) this.third, (String) this.first, (String) this.second, (Throwable) this.fourth);
                return;
            // Case 2 expects second to be an android Pair holding an Integer and an n4.u.b. Both
            // are unpacked and passed, together with third and fourth, to k on the h field of the
            // outer instance reached through this$0.
            case 2:
                ((y0_2.a_2) this.first).this$0.h.k((Integer) ((Pair) this.second).first, (n4.u.b) ((Pair) this.second).second, (n4.o_2) this.third, (n4.r_2) this.fourth);
                return;
            case 3:
                // Case 3 calls b on the a83 held in first, passing second, third and fourth.
                m03 m03 = (m03) this.third;
                h73 h73 = (h73) this.fourth;
                ((a83) this.first).b((b83) this.second, m03, h73);
                return;
            default:
                // The default case passes the File from first and the c instance from second,
                // followed by the downloader and listener from third and fourth.
                l_2 downloader = (l_2) this.third;
                com.vungle.ads.internal.load.i listener = (com.vungle.ads.internal.load.i) this.fourth;
                com.vungle.ads.internal.load.c.a((File) this.first, (com.vungle.ads.internal.load.c) this.second, downloader, listener);
                return;
        }
    }
}
