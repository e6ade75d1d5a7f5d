// Stand-in for the AppLovin SDK (ad network, not rebuilt): an R8-merged lambda holder that the
// app's debug screen constructs as its tab configuration (titles, kind 4); kind 4 belongs to the
// app (TestActivity.configureTab).
package com.applovin.impl.sdk.ad;

import java.util.List;

public class e {
    private final List<?> titles;
    private final int kind;

    public e(List<?> titles, int kind) {
        this.titles = titles;
        this.kind = kind;
    }
}
