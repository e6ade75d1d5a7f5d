/*
 * Defers AndroidSdk's deferred resume or release as a Runnable. Any kind other than 0, including
 * negatives, reaches release.
 */
package com.android.client;

public final class NoArgSdkTask implements Runnable {
    public final int kind; // 0=runDeferredResume, otherwise runDeferredRelease
    public NoArgSdkTask(int k) { this.kind=k; }
    @Override
    public void run() {
        switch (kind) {
            case 0: AndroidSdk.runDeferredResume(); return;
            default:   AndroidSdk.runDeferredRelease(); return;
        }
    }
}
