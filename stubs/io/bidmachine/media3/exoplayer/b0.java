// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player. It decodes nothing: it keeps the playlist,
// the playback state and the position clock, and tells its listeners of changes. What a media uri holds comes from the
// run (addMedia, addFailingMedia, as Robolectric's MediaPlayer shadow takes a data source's duration): preparing an item
// reads its duration and the player ends there; an item given as failing, or one the run never gave, reports an error.
package io.bidmachine.media3.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.i0;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class b0 implements ExoPlayer {

    private static final long TIME_UNSET = -9223372036854775807L;
    /** A media uri's duration in ms (Long), or the error loading it gives (IOException). */
    private static final Map<Uri, Object> MEDIA = new ConcurrentHashMap<>();

    /** The media at uri plays for durationMs. */
    public static void addMedia(Uri uri, long durationMs) {
        MEDIA.put(uri, durationMs);
    }

    /** Loading the media at uri fails with the given error. */
    public static void addFailingMedia(Uri uri, IOException error) {
        MEDIA.put(uri, error);
    }

    public final Context e;
    public final Listeners m = new Listeners();
    public final f0 l = new f0(Looper.getMainLooper());
    public final SourceFactory r = new SourceFactory();
    public final ArrayList<Object> p = new ArrayList<>();
    public final Switch B = new Switch();
    public final Switch C = new Switch();
    public final Switch D = new Switch();
    public final Switch j = new Switch();
    public final Switch u_2 = new Switch();
    public final Analytics s = new Analytics();
    public final EventHandler F = new EventHandler();

    public volatile t0 h0 = t0.idle();
    public ShuffleOrder M = new ShuffleOrder(0);
    /** Pending operation acks. */
    public int I;
    /** Pending discontinuity reason, and whether there is one. */
    public int J;
    public boolean K;
    public int i0 = -1;
    public long j0_2;
    public boolean q = true;
    /** Shuffle mode. */
    public boolean H;
    public float Z = 1f;
    /** Current cues. */
    public Object b0;
    public Surface R;

    private i0 trackSelectionParameters = io.bidmachine.media3.common.i0.DEFAULT;
    private long positionMs;
    private long playingSinceMs = -1;
    private long durationMs = TIME_UNSET;
    private final Handler clock = new Handler(Looper.getMainLooper());
    /** Ends playback once the position reaches the duration. */
    private final Runnable end = () -> {
        if (isPlaying() && t() >= durationMs) {
            update(4, h0.l);
        }
    };

    public b0(ExoPlayer.Builder builder) {
        this.e = builder.a;
    }

    /** Checks the calling thread; any thread is accepted. */
    public void L() {
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return true;
    }

    @Override
    public i0 getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void d(i0 parameters) {
        trackSelectionParameters = parameters;
        m.dispatch(listener -> listener.y(parameters));
    }

    public boolean isPlaying() {
        return h0.l();
    }

    /** Duration in ms of the prepared item; TIME_UNSET before. */
    public long w() {
        return durationMs;
    }

    /** Position in ms, at most the duration. */
    public long t() {
        long position = positionMs + (playingSinceMs >= 0 ? SystemClock.elapsedRealtime() - playingSinceMs : 0);
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    private void scheduleEnd() {
        clock.removeCallbacks(end);
        if (isPlaying() && durationMs != TIME_UNSET) {
            clock.postDelayed(end, Math.max(0L, durationMs - t()));
        }
    }

    /** Position in us of a playback info. */
    public long u(t0 info) {
        return t() * 1000L;
    }

    /** Notes the content position before the playlist changes. */
    public void v(t0 info) {
        positionMs = t();
    }

    public t0 z(t0 info, Timeline timeline, Object periodPosition) {
        return info.withTimeline(timeline);
    }

    public Object A(Timeline timeline, int windowIndex, long positionMs) {
        return Pair.create(windowIndex, positionMs);
    }

    public static t0 y(t0 info, int playbackState) {
        return info.withState(playbackState);
    }

    /** Publishes a new playback info and tells listeners what changed. */
    public void J(t0 info, int playWhenReadyChangeReason, boolean timelineChanged, int discontinuityReason,
                  long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        t0 old = h0;
        boolean wasPlaying = old.l();
        h0 = info;
        if (old.e != info.e) {
            m.dispatch(listener -> listener.onPlaybackStateChanged(info.e));
        }
        if (old.l != info.l) {
            m.dispatch(listener -> listener.onPlayWhenReadyChanged(info.l, playWhenReadyChangeReason));
        }
        boolean playing = info.l();
        if (playing != wasPlaying) {
            positionMs = t();
            playingSinceMs = playing ? SystemClock.elapsedRealtime() : -1;
            scheduleEnd();
            m.dispatch(listener -> listener.onIsPlayingChanged(playing));
        }
    }

    private void update(int state, boolean playWhenReady) {
        t0 info = y(h0, state);
        info.l = playWhenReady;
        J(info, 1, false, 0, 0L, -1, false);
    }

    /** Prepares the playlist: ended when it is empty, else ready with the current item's duration, or an error. */
    public void prepare() {
        if (h0.e != 1) {
            return;
        }
        if (p.isEmpty()) {
            update(4, h0.l);
            return;
        }
        io.bidmachine.media3.common.s.e local = ((ItemSource) ((c) p.get(getCurrentMediaItemIndex())).a).item.c;
        Uri uri = local != null ? local.a : null;
        Object media = uri != null ? MEDIA.get(uri) : null;
        if (media instanceof Long) {
            durationMs = (Long) media;
            update(3, h0.l);
            return;
        }
        IOException cause = media != null ? (IOException) media : new FileNotFoundException("No media at " + uri);
        io.bidmachine.media3.common.z error = new io.bidmachine.media3.common.z("Source error", cause, 2000);
        m.dispatch(listener -> listener.m(error));
    }

    public void play() {
        update(h0.e, true);
    }

    public void pause() {
        update(h0.e, false);
    }

    /** Stops, with an optional error. */
    public void G(Object error) {
        update(1, h0.l);
    }

    /** Seeks to a position in ms of a window. */
    public void l(int windowIndex, boolean isRepeatingCurrentItem, long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
        if (playingSinceMs >= 0) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        scheduleEnd();
        m.dispatch(listener -> listener.r(1, new io.bidmachine.media3.common.b0.d(t()),
                new io.bidmachine.media3.common.b0.d(this.positionMs)));
    }

    public int getCurrentMediaItemIndex() {
        return Math.max(0, i0);
    }

    /** Sets a volume-like flag for the given reason. */
    public void I(int reason, boolean value) {
        update(h0.e, value);
    }

    /** Removes the surface callbacks. */
    public void C() {
    }

    /** A listener event. */
    public interface Event {

        void invoke(io.bidmachine.media3.common.b0.c listener);
    }

    public static class Listeners {

        private final CopyOnWriteArrayList<io.bidmachine.media3.common.b0.c> listeners = new CopyOnWriteArrayList<>();
        private volatile boolean released;

        public void a(io.bidmachine.media3.common.b0.c listener) {
            if (!released) {
                listeners.add(listener);
            }
        }

        /** Sends an event of the given type to every listener. */
        public void e(int eventFlag, Object event) {
            if (event instanceof Event) {
                dispatch((Event) event);
            } else if (event instanceof zd.o_2.a_2) {
                for (io.bidmachine.media3.common.b0.c listener : listeners) {
                    ((zd.o_2.a_2) event).invoke(listener);
                }
            }
        }

        void dispatch(Event event) {
            for (io.bidmachine.media3.common.b0.c listener : listeners) {
                event.invoke(listener);
            }
        }

        /** Releases: no listener gets anything after this. */
        public void d() {
            released = true;
            listeners.clear();
        }
    }

    /** Makes media sources from media items. */
    public static final class SourceFactory {

        public me.v c(io.bidmachine.media3.common.s item) {
            return new ItemSource(item);
        }
    }

    /** A media source playing one media item. */
    public static final class ItemSource implements me.v {

        public final io.bidmachine.media3.common.s item;

        ItemSource(io.bidmachine.media3.common.s item) {
            this.item = item;
        }
    }

    /** Something that is switched on or off, or released. */
    public static final class Switch {

        public volatile boolean enabled;

        public void a(boolean value) {
            enabled = value;
        }

        public void a() {
            enabled = false;
        }

        public void a(Object listener) {
            enabled = false;
        }

        public void b() {
            enabled = false;
        }
    }

    public static final class Analytics {

        public volatile boolean released;

        public void release() {
            released = true;
        }
    }

    /** The player's listener set on its application-thread handler. */
    public static final class EventHandler extends Listeners {

        public final Handler b = new Handler(Looper.getMainLooper());
    }

    /** A playlist entry: its uid and timeline. */
    public static final class c {

        public final Object a;
        public Object b;

        public c(Object uid, Object timeline) {
            this.a = uid;
            this.b = timeline;
        }
    }

    /** A callback of the player, with the player as its outer instance. */
    public static final class a_2 {

        public final b0 this$0;

        public a_2(b0 outer) {
            this.this$0 = outer;
        }
    }
}
