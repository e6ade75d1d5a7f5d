/*
 * Defers one of two AndroidSdk calls as a Runnable, passing first and second unchanged and in that
 * order. Any nonzero kind, not only 1, reaches sendMessage.
 */
package com.android.client;

/**
 * Runs an AndroidSdk method that takes (String, String).
 */
public final class StringPairTaskB implements Runnable {
    public final String first, second;
    public final int kind; // 0 = AndroidSdk.putValue, otherwise AndroidSdk.sendMessage

    public StringPairTaskB(String f, String s, int kind) {
        this.first = f;
        this.second = s;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AndroidSdk.putValue(first, second);
                return;
            default:
                AndroidSdk.sendMessage(first, second);
        }
    }
}
