// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged view-factory lambda: hands back the view it holds.
package com.ironsource;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

public class bi_2 implements Function1<Context, View> {
    public final View view;
    public final int kind;

    public bi_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public View invoke(Context context) {
        return view;
    }
}
