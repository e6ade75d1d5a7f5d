/*
 * Packs many one-argument callbacks into one Function1 class: invoke casts the stored target by
 * kind and the incoming argument to the type that branch needs, then runs the action. Kind 0
 * builds a database open helper from a configuration.
 */
package androidx.room;

import android.content.Context;

import callback.CallbackArgument;

import com.inmobi.media.v6_2;
import com.inmobi.sdk.InMobiSdk;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

import yads.ck3;
import yads.cz2;
import yads.h72;
import yads.j13;
import yads.k7_2;
import yads.u73;
import yads.y6_2;

/**
 * Runs one of several single-argument actions on {@code target}, selected by {@code kind}.
 */
public final class k_2 implements Function1 {
    /**
     * Selects the branch; 0 to 7 have their own case and any other value reaches the default.
     */
    public final int kind;
    public final Object target;

    public k_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RoomDatabase) this.target).createOpenHelper((DatabaseConfiguration) obj);
            case 1:
                // The argument is a Continuation, passed with the target to a_2.a.
                Continuation<?> continuation = (Continuation<?>) obj;
                com.moloco.sdk.acm.db.j_2 root = (com.moloco.sdk.acm.db.j_2) this.target;
                return com.moloco.sdk.acm.db.c.a_2.a(root, continuation);
            case 2:
                return cz2.a((cz2) this.target, (String) obj);
            case 3:
                return j13.d((ArrayList) this.target, (h72) obj);
            case 4:
                return u73.a((u73) this.target, (ck3) obj);
            case 5:
                return y6_2.a((k7_2) this.target, (CallbackArgument) obj);
            case 6:
                // The throwable is ignored; whatever it is, the handle is disposed and Unit
                // returned.
                Throwable it = (Throwable) obj;
                ((DisposableHandle) this.target).dispose();
                return Unit.INSTANCE;
            case 7:
                return v6_2.a((v6_2) this.target, (String) obj);
            default:
                // Default branch: target must be a Context and the argument a String.
                return InMobiSdk.a((Context) this.target, (String) obj);
        }
    }
}
