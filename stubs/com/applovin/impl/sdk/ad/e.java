// Stand-in for the AppLovin SDK (ad network, not rebuilt): an R8-merged lambda holder that the
// app's debug screen constructs as its tab configuration (titles, kind 4). Kind 4 belongs to the
// app: it runs TestActivity.configureTab(titles, tab, position), which names each tab.
package com.applovin.impl.sdk.ad;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norvomex.base.test.view.TestActivity;

import java.util.List;

public class e implements TabLayoutMediator.TabConfigurationStrategy {
    private final List<?> titles;
    private final int kind;

    public e(List<?> titles, int kind) {
        this.titles = titles;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.g tab, int position) {
        if (kind == 4) {
            TestActivity.configureTab(titles, tab, position);
        }
    }
}
