/*
 * A three-tab screen that pairs a TabLayout with a ViewPager2 holding log, event and function-test
 * fragments. The mediator is attached step by step, and tab titles are set through configureTab.
 * Between onStart and onStop, the activity registers itself as the current activity with
 * ActivityHolder.
 */
package com.norvomex.base.test.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norvomex.base.R;
import com.norvomex.base.test.view.fragments.EventListFragment;
import com.norvomex.base.test.view.fragments.LogListFragment;
import com.norvomex.base.test.view.fragments.TestFunctionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.ActivityHolder;

public class TestActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        // Titles and fragments must stay in the same order, because a tab's title is looked up by
        // the same position as its page.
        List<String> titles = Arrays.asList("流程信息", "关键事件检测", "功能测试");
        List<Fragment> fragments = Arrays.asList(
                LogListFragment.newInstance("流程信息"),
                EventListFragment.newInstance("关键事件检测"),
                TestFunctionFragment.newInstance("功能测试")
        );

        // The adapter must be set before the mediator steps, which throw if the pager has no
        // adapter.
        viewPager.setAdapter(new TabFragmentAdapter(this, fragments));

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                new com.applovin.impl.sdk.ad.e(titles, 4)
        );
        // The first check throws if the mediator's e flag is already set. The flag is set only
        // after the adapter check passes, and then the page-change callback, the tab-selection
        // listener and the adapter observer are registered.
        if (tabLayoutMediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabLayoutMediator.d = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.e = true;
        viewPager.registerOnPageChangeCallback(new TabLayoutMediator.b(tabLayout));
        TabLayoutMediator.c_2 tabSelectedListener = new TabLayoutMediator.c_2(viewPager);
        ArrayList<TabLayout.c> selectedListeners = tabLayout.M;
        // The contains check stops the same listener from being added twice.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        TabLayoutMediator.a_2 adapterObserver = tabLayoutMediator.new a_2();
        tabLayoutMediator.d.registerAdapterDataObserver(adapterObserver);
        tabLayoutMediator.a();

        tabLayout.m(viewPager.getCurrentItem(), 0, true, true, true);
    }

    /**
     * Public static entry that forwards to applyTabTitle with the list, the tab and the page
     * position.
     */
    public static void configureTab(List titles, TabLayout.g tab, int position) {
        applyTabTitle(titles, tab, position);
    }

    private static void applyTabTitle(List titles, TabLayout.g tabLayout, int position) {
        // The title comes from the list at the tab's position, so the list must cover every page.
        CharSequence title = (CharSequence) titles.get(position);
        // The title becomes the content description only when the tab's b field is empty and the
        // title is not.
        if (TextUtils.isEmpty(tabLayout.b) && !TextUtils.isEmpty(title)) {
            tabLayout.f.setContentDescription(title);
        }

        tabLayout.a = title;

        TabLayout.i tabView = tabLayout.f;
        if (tabView != null) {
            tabView.d();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The activity is registered while started, and onStop clears it to null.
        ActivityHolder.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityHolder.getInstance().setCurrentActivity(null);
    }

}
