// Stand-in for Material Components' TabLayout (the callers use its obfuscated members, so the real
// library can't serve them): a row of text tabs; tapping one selects it and tells the listeners in M.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {

    /** Told when the selected tab changes (OnTabSelectedListener). */
    public interface c {
        void onTabSelected(g tab);

        void onTabUnselected(g tab);

        void onTabReselected(g tab);
    }

    /** One tab: a = text, b = content description, e = position, f = its view. */
    public static class g {
        public CharSequence a;
        public CharSequence b;
        public int e = -1;
        public i f;
        public TabLayout g;

        public void select() {
            g.n(this, true);
        }
    }

    /** The view of one tab; d() shows the tab's current text. */
    public final class i extends LinearLayout {
        public final g a;
        private final TextView text;

        i(Context context, g tab) {
            super(context);
            a = tab;
            setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            text = new TextView(context);
            addView(text);
            setOnClickListener(v -> a.select());
        }

        public void d() {
            text.setText(a.a);
            if (a.b != null) setContentDescription(a.b);
            boolean selected = a == TabLayout.this.selected;
            setSelected(selected);
            text.setTextColor(selected ? Color.BLACK : Color.GRAY);
        }
    }

    /** Selection listeners. */
    public final ArrayList<c> M = new ArrayList<>();
    private final ArrayList<g> tabs = new ArrayList<>();
    private final LinearLayout strip;
    private g selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A new tab with its view; it is not added yet. */
    public g newTab() {
        g tab = new g();
        tab.g = this;
        tab.f = new i(getContext(), tab);
        return tab;
    }

    public void addTab(g tab, boolean setSelected) {
        tab.e = tabs.size();
        tabs.add(tab);
        strip.addView(tab.f, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tab.f.d();
        if (setSelected || selected == null) n(tab, true);
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (g tab : tabs) tab.e = -1;
        tabs.clear();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public g getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected != null ? selected.e : -1;
    }

    /** Selects tab (selectTab); with dispatch the listeners in M are told. */
    public void n(g tab, boolean dispatch) {
        g previous = selected;
        if (previous == tab) {
            if (dispatch && tab != null) {
                for (int k = M.size() - 1; k >= 0; k--) M.get(k).onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (previous != null) previous.f.d();
        if (tab != null) tab.f.d();
        if (!dispatch) return;
        for (int k = M.size() - 1; k >= 0; k--) {
            if (previous != null) M.get(k).onTabUnselected(previous);
            if (tab != null) M.get(k).onTabSelected(tab);
        }
    }

    /** setScrollPosition: follows the pager to position (the offset only moves the row). */
    public void m(int position, float positionOffset, boolean updateSelectedTabView,
                  boolean updateIndicatorPosition, boolean updateScrollPosition) {
        if (position < 0 || position >= tabs.size()) return;
        if (updateSelectedTabView) n(tabs.get(position), false);
        if (updateScrollPosition) {
            i view = tabs.get(position).f;
            smoothScrollTo(view.getLeft() + (int) (positionOffset * view.getWidth()), 0);
        }
    }
}
