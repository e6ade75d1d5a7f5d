/*
 * Defers one of six four-argument calls as a Runnable, holding the arguments as untyped fields and
 * casting them in run according to kind. Most branches forward straight to another method. Kind 2
 * releases an AudioTrack itself, posts a playback event to a listener's handler, and decrements a
 * pending-release counter shared with AudioTrackOutput, shutting down that class's release
 * executor when the count reaches zero.
 */
package com.android.client;

import android.media.AudioTrack;
import android.os.Handler;

import audio.AudioTrackOutput;
import audio.AudioTrackSink;

import com.adsurge.adn.managers.localt.MMPIdFetcher;
import com.adsurge.adn.managers.localt.MMPProvider;
import com.applovin.impl.sdk.d;
import com.vungle.ads.internal.downloader.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.DispatchTask;

import playback.PlaybackEvent;

import yads.a83;
import yads.b83;
import yads.h73;
import yads.x73;

public final class MultiActionTask implements Runnable {
    public final Object first, second, third, fourth;
    public final int kind;

    public MultiActionTask(Object f, Object s, Object t, Object fo, int k) {
        this.first = f; this.second = s; this.third = t; this.fourth = fo; this.kind = k;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AndroidSdk.reportEvent((String)first, (String)second, (String)third, (String)fourth);
                return;

            case 1:
                d.b((d)first, (File)second, (d.c)third, (d.a_2)fourth);
                return;

            // Releases the audio track, notifies the listener and shuts down the shared
            // release executor once no releases are pending
            case 2:
                AudioTrack audioTrack = (AudioTrack) first;
                AudioTrackSink.Listener listener = (AudioTrackSink.Listener) second;
                Handler eventHandler = (Handler) third;
                PlaybackEvent event = (PlaybackEvent) fourth;
                // Flush and release sit in a try so that the notification and the counter
                // decrement in finally still happen if either call throws.
                try { audioTrack.flush(); audioTrack.release(); }
                finally {
                    // Posting is skipped once the handler's looper thread has ended, because
                    // nothing would process the message. eventHandler must be non-null whenever
                    // listener is.
                    if (listener != null && eventHandler.getLooper().getThread().isAlive()) {
                        eventHandler.post(new DispatchTask(9, listener, event));
                    }
                    // The counter is changed under releaseLock so concurrent releases see one
                    // count. With two pending releases, the count goes from 2 to 1 to 0, and only
                    // the second release shuts down and clears the executor.
                    synchronized (AudioTrackOutput.releaseLock) {
                        if (--AudioTrackOutput.pendingReleaseCount == 0) { AudioTrackOutput.releaseExecutor.shutdown(); AudioTrackOutput.releaseExecutor = null; }
                    }
                }
                return;

            case 3:
                ((a83)first).a((b83)second, (x73)third, (h73)fourth);
                return;

            case 4:
                MMPIdFetcher.a((MMPProvider)first, (ArrayList)second, (AtomicInteger)third, (MMPIdFetcher.AllDoneCallback)fourth);
                return;

            default:
                com.vungle.ads.internal.load.c job = (com.vungle.ads.internal.load.c)third;
                com.vungle.ads.internal.downloader.c prepared = (com.vungle.ads.internal.downloader.c)fourth;
                com.vungle.ads.internal.load.c.a((l_2)first, (com.vungle.ads.internal.load.i)second, job, prepared);
                return;
        }
    }
}
