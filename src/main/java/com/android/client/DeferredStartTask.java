/*
 * Wraps AndroidSdk.runDeferredStart in a Runnable for later scheduling.
 */
package com.android.client;

public final class DeferredStartTask implements Runnable {
    @Override public void run() { AndroidSdk.runDeferredStart(); }
}
