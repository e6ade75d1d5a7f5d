// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls: runs the function it is handed.
package com.ironsource;

import android.os.Handler;
import kotlin.jvm.functions.Function0;

public class lg_2 {
    public static void b(Handler handler, final Object function) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((Function0) function).invoke();
            }
        });
    }

    public static void d(com.ironsource.environment.thread.b thread, Object function) {
        ((Function0) function).invoke();
    }
}
