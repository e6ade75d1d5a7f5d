// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged effect lambda. Kind 2 is the
// ad web view's effect: when it leaves the composition the web view is taken off its parent, so it can be shown again.
package com.ironsource;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public class ci_2 implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final Object target;
    public final int kind;

    public ci_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return () -> {
            if (kind == 2 && ((View) target).getParent() instanceof ViewGroup) {
                ((ViewGroup) ((View) target).getParent()).removeView((View) target);
            }
        };
    }
}
