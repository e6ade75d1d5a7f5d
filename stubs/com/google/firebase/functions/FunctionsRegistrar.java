// Stand-in for Firebase Functions (not served): its component registrar's factory, building the functions
// client (h8.g) for the app context.
package com.google.firebase.functions;

import android.content.Context;

public final class FunctionsRegistrar {
    private FunctionsRegistrar() {
    }

    /** Builds the client for the default region; the executors named by the two keys are not needed here. */
    public static Object a(com.google.firebase.components.v<?> liteExecutor, com.google.firebase.components.v<?> uiExecutor, com.google.firebase.components.b container) {
        return new h8.g(container.get(Context.class), "us-central1");
    }
}
