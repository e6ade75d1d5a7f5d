/*
 * Supplies values with no target: the constructor stores only a kind, and invoke calls the static
 * method or constructor that kind selects. Kinds 0 and 5 return Unit, and any kind above 11 or
 * below 0 uses the default.
 */
package androidx.room;

import com.inmobi.media.If;
import com.inmobi.media.T9;
import com.inmobi.media.mk_2;
import com.ironsource.Mb;
import com.ironsource.Q7;
import com.ironsource.b3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import yads.e65;
import yads.po0;
import yads.rd0;
import yads.xe_2;

/**
 * Supplies one of several values, selected by {@code kind}.
 */
public final class t implements Function0 {
    public final int kind;

    public t(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading the companion can trigger class initialisation of the tracker before
                // Unit is returned.
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            case 1:
                return Mb.X0();
            case 2:
                return Q7.i();
            case 3:
                return b3_2.d();
            case 4:
                // Builds a new instance on every call, from the context returned by b.a(null).
                return new com.moloco.sdk.internal.ilrd.o_2(com.moloco.sdk.internal.android_context.b.a(null));
            case 5:
                return Unit.INSTANCE;
            case 6:
                return e65.b();
            case 7:
                return po0.c();
            case 8:
                return rd0.i();
            case 9:
                return xe_2.b();
            case 10:
                return If.a();
            case 11:
                return T9.a();
            default:
                return mk_2.a();
        }
    }
}
