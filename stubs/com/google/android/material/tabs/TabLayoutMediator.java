// Stand-in for Material Components' TabLayoutMediator (callers use its obfuscated members and wire
// it up themselves): keeps a TabLayout's tabs in step with a ViewPager2's pages, both ways.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {

    /** Gives each new tab its text (TabConfigurationStrategy). */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.g tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    /** The pager's adapter, set by the caller when it attaches. */
    public RecyclerView.Adapter d;
    /** Whether the caller has attached this mediator. */
    public boolean e;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's page. */
    public void a() {
        tabLayout.removeAllTabs();
        if (d == null) return;
        int count = d.getItemCount();
        for (int position = 0; position < count; position++) {
            TabLayout.g tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) tabLayout.n(tabLayout.getTabAt(current), true);
        }
    }

    /** Rebuilds the tabs whenever the adapter's items change. */
    public final class a_2 extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            a();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            a();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            a();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            a();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            a();
        }
    }

    /** Pager to tabs: the row follows scrolling and the page shown selects its tab. */
    public static final class b extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public b(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabLayout.m(position, positionOffset, false, true, true);
        }

        @Override
        public void onPageSelected(int position) {
            if (position != tabLayout.getSelectedTabPosition() && position < tabLayout.getTabCount()) {
                tabLayout.n(tabLayout.getTabAt(position), true);
            }
        }
    }

    /** Tabs to pager: selecting a tab shows its page. */
    public static final class c_2 implements TabLayout.c {
        private final ViewPager2 viewPager;

        public c_2(ViewPager2 viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.g tab) {
            viewPager.setCurrentItem(tab.e, true);
        }

        @Override
        public void onTabUnselected(TabLayout.g tab) {
        }

        @Override
        public void onTabReselected(TabLayout.g tab) {
        }
    }
}
