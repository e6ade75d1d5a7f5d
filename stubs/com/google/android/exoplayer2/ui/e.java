// Stand-in for ExoPlayer 2 UI (obfuscated in the callers' build, so the served library can't take
// their names): only what glue reaches; e = the styled player control view: i0 its player, l the settings popup,
// g the settings adapter (u = its subtexts), h/j the speed and track adapters, A the settings
// anchor; d(...) shows an adapter in the popup. a_2/f/i/k_2 are its listeners, row holder and
// track adapter; j_2 = one track row (a = group, b = index, c = label).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.f1;
import com.google.android.exoplayer2.p1_2;

public class e extends FrameLayout {
    public f1 i0;
    public final PopupWindow l;
    public final Adapter g = new Adapter(2);
    public final Adapter h = new Adapter(0);
    public final Adapter j = new Adapter(0);
    public View A;
    public boolean controlsShown = true;

    public e(Context context) {
        super(context);
        l = new PopupWindow(context);
        A = this;
    }

    /** Shows adapter in the settings popup below anchor. */
    public void d(RecyclerView.Adapter<?> adapter, View anchor) {
        RecyclerView list = new RecyclerView(getContext());
        list.setAdapter(adapter);
        l.setContentView(list);
        l.dismiss();
        l.showAsDropDown(anchor);
    }

    /** Hides the controls. */
    public void n() {
        controlsShown = false;
        setVisibility(INVISIBLE);
    }

    /** Toggles the controls. */
    public static void a(e view) {
        view.controlsShown = !view.controlsShown;
        view.setVisibility(view.controlsShown ? VISIBLE : INVISIBLE);
    }

    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final String[] u;

        Adapter(int size) {
            u = new String[size];
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return u.length;
        }
    }

    public static final class a_2 {
        public final e this$0$;

        public a_2(e view) {
            this$0$ = view;
        }
    }

    public static final class i {
        public final e this$0$;

        public i(e view) {
            this$0$ = view;
        }
    }

    public static final class f extends RecyclerView.ViewHolder {
        public final e this$0;

        public f(e view, View itemView) {
            super(itemView);
            this$0 = view;
        }
    }

    public static final class j_2 {
        public final p1_2.a_2 a;
        public final int b;
        public final String c;

        public j_2(p1_2.a_2 group, int trackIndex, String label) {
            a = group;
            b = trackIndex;
            c = label;
        }
    }

    public static class k_2 extends Adapter {
        public final e this$0;
        public String selected;

        public k_2(e view) {
            super(0);
            this$0 = view;
        }

        public void onTrackSelection(String label) {
            selected = label;
        }
    }
}
