/*
 * Serves either as a listener-set event, where kind 0 reports a playback-parameters change and any
 * other kind goes to nh0.c, or as the factory that turns one track group into candidate tracks.
 * For the factory, c must hold the selection parameters and d support flags indexed by group, and
 * each candidate is marked by whether its pixel count fits a cap derived from the viewport.
 */
package androidx.media3.exoplayer.analytics;

import android.graphics.Point;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;

import com.google.common.collect.ImmutableList;

import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;
import yads.ug0;

// Each instance serves one role; b selects the event dispatched by invoke.
public final class a_2 implements ListenerSet.Event, com.google.android.exoplayer2.trackselection.j_2.g.a_2, d03 {
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override // com.google.android.exoplayer2.trackselection.j_2.g.a_2
    public ImmutableList a(n4.j0 group, int[] supports, int groupIndex) {
        // d is indexed by group, while supports is indexed by track within this group.
        int groupSupport = ((int[]) this.d)[groupIndex];
        com.google.android.exoplayer2.trackselection.j_2.c parameters =
                (com.google.android.exoplayer2.trackselection.j_2.c) this.c;
        int viewportWidth = parameters.j;
        int viewportHeight;
        // Smallest pixel count among formats that cover at least 98% of the size fitted into the viewport.
        int maxPixels;
        // The cap is computed only when both viewport sides are set; leaving either at
        // Integer.MAX_VALUE skips it and marks every track suitable.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.k) != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < group.b; index++) {
                com.google.android.exoplayer2.j0 format = group.e[index];
                int width = format.r;
                if (width > 0) {
                    int height = format.s;
                    if (height > 0) {
                        int fitHeight;
                        int fitWidth;
                        // When parameters.l is set and the format and viewport differ in
                        // orientation, the viewport sides are swapped before fitting.
                        if (parameters.l && (width > height) != (viewportWidth > viewportHeight)) {
                            fitHeight = viewportWidth;
                            fitWidth = viewportHeight;
                        } else {
                            fitWidth = viewportWidth;
                            fitHeight = viewportHeight;
                        }
                        int widthTimesFitHeight = width * fitHeight;
                        int heightTimesFitWidth = height * fitWidth;
                        Point point;
                        // Comparing cross products picks the limiting side without dividing:
                        // viewport 1280x720 and format 1920x1080 give 1920*720 = 1080*1280 =
                        // 1382400, so the fitted size is 1280 by 1382400/1920 = 720.
                        if (widthTimesFitHeight >= heightTimesFitWidth) {
                            point = new Point(fitWidth, c5.l0.g(heightTimesFitWidth, width));
                        } else {
                            point = new Point(c5.l0.g(widthTimesFitHeight, height), fitHeight);
                        }
                        int currentWidth = format.r;
                        int pixelCount = currentWidth * height;
                        // Both sides must reach 98% of the fitted size, truncated: 1254 by 705
                        // here, so 1920x1080 and 1280x720 both pass and the cap becomes 921600,
                        // the smaller count.
                        if (currentWidth >= (int) (point.x * 0.98f) && height >= (int) (point.y * 0.98f) && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int index = 0; index < group.b; index++) {
            com.google.android.exoplayer2.j0 format = group.e[index];
            int width = format.r;
            int height;
            int pixelCount;
            if (width != -1 && (height = format.s) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // Without a cap every track is suitable; with one, a track of unknown size (-1 on
            // either side) is not.
            boolean suitable = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
            builder.add(new com.google.android.exoplayer2.trackselection.j_2.h_2(groupIndex, group, index, parameters,
                    supports[index], groupSupport, suitable));
        }
        return builder.build();
    }

    @Override
    public void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.c, (PlaybackParameters) this.d);
                return;
            default:
                nh0.c((ge_2) this.c, (ug0) this.d, (ie_2) obj);
                return;
        }
    }
}
