/*
 * Wraps AndroidSdk.runDeferredCheck in a Runnable for later scheduling.
 */
package com.android.client;

public final class DeferredCheckTask implements Runnable {
    @Override public void run() { AndroidSdk.runDeferredCheck(); }
}
