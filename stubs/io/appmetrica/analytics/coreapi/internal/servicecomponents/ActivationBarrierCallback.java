// Stand-in for the AppMetrica SDK (analytics, not rebuilt): only the members the project's code calls.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
