// Stand-in for Material Components' R (the library is not on the class path): the two ids that
// app.text.ThemeAttributes names. Nothing in the tree calls the code that reads them, so they are
// not pinned as resources.
package com.google.android.material;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int minTouchTargetSize = 0x7f040000;
    }

    public static final class dimen {
        private dimen() {}
        public static final int mtrl_min_touch_target_size = 0x7f070000;
    }
}
