// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an R8-merged lambda. Kind 2 reads the
// boolean Compose state it holds; the values other kinds read are not known.
package com.ironsource;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public class nj_2 implements Function0<Boolean> {
    public final Object target;
    public final int kind;

    public nj_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return kind == 2 ? (Boolean) ((State<?>) target).getValue() : null;
    }
}
