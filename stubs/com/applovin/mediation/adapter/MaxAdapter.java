// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.mediation.adapter;

public class MaxAdapter {
    public static class InitializationStatus {
    }
    public interface OnCompletionListener {
        void onCompletion(com.applovin.mediation.adapter.MaxAdapter.InitializationStatus a0, String a1);
    }
}
