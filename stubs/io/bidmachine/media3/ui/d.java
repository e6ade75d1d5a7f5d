// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player control view: its player, settings popup and
// track selection adapters.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.common.g0;

public class d extends FrameLayout {

    public io.bidmachine.media3.common.b0 k0;
    /** Settings adapter. */
    public final Settings g = new Settings();
    /** Settings popup. */
    public final PopupWindow l;
    /** Text and audio track adapters. */
    public RecyclerView.Adapter<?> h;
    public RecyclerView.Adapter<?> j;
    /** Settings button, the popup's anchor. */
    public View A;
    /** Full screen. */
    public boolean m0;
    /** The adapter the popup shows. */
    public RecyclerView.Adapter<?> shownAdapter;

    public d(Context context) {
        super(context);
        l = new PopupWindow(context);
    }

    /** Sets full screen. */
    public void k(boolean fullScreen) {
        m0 = fullScreen;
    }

    /** Shows the settings popup. */
    public void o() {
        if (A != null) {
            d(null, A);
        }
    }

    /** Shows an adapter in the popup at the anchor. */
    public void d(RecyclerView.Adapter<?> adapter, View anchor) {
        shownAdapter = adapter;
    }

    public static final class Settings {

        /** Sub texts of the settings rows. */
        public final String[] u = new String[2];
    }

    public static final class a_2 {

        public final d this$0$;

        public a_2(d outer) {
            this.this$0$ = outer;
        }
    }

    public static final class i {

        public final d this$0$;

        public i(d outer) {
            this.this$0$ = outer;
        }
    }

    /** A settings row. */
    public static final class f extends RecyclerView.ViewHolder {

        public final d this$0;

        public f(d outer, View itemView) {
            super(itemView);
            this.this$0 = outer;
        }
    }

    /** A track of a group: the group, its index and label. */
    public static final class j_2 {

        public final Group a;
        public final int b;
        public final String c;

        public j_2(Group group, int trackIndex, String label) {
            this.a = group;
            this.b = trackIndex;
            this.c = label;
        }

        public static final class Group {

            public final g0 b;

            public Group(g0 trackGroup) {
                this.b = trackGroup;
            }
        }
    }

    /** A track selection adapter. */
    public abstract static class k_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final d this$0;

        protected k_2(d outer) {
            this.this$0 = outer;
        }

        public abstract void onTrackSelection(String label);
    }
}
