// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class RequestCallbacks {
    public interface CompletionListener {
        void onComplete(boolean a0, Object a1, Object a2);
    }
    public interface ResultListener {
        void onResult(Object a0);
    }
}
