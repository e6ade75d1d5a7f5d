package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.publisher.InterstitialAd;

import org.jetbrains.annotations.NotNull;

import registry.Registry;

@StabilityInferred(parameters = 0)
public final class UnityBridgeState2 {

    /**
     * Interstitial ads are kept under String keys, and each state instance owns its own registry.
     */
    @NotNull
    public final Registry<String, InterstitialAd> interstitialAds = new Registry<>();

    /**
     * Creates a new Handler for the current thread's Looper.
     *
     * @return A new Handler instance.
     * @throws IllegalStateException if the current thread has not called Looper.prepare().
     */
    public static Handler createHandler() {
        Looper looper = Looper.myLooper();
        // A Handler needs a Looper, so a thread without one gets an IllegalStateException that
        // names the thread.
        if (looper == null) {
            throw new IllegalStateException("Can't create handler inside thread " + Thread.currentThread()
                    + " that has not called Looper.prepare()");
        }
        // The Handler posts to the calling thread's Looper, so call this on the thread that should
        // run the posted work.
        return new Handler(looper);
    }
}
