// Stand-in for Facebook SDK internals (not rebuilt): AppEventQueue, renamed i (c_3: the pending
// events).
package com.facebook.appevents;

public final class i {
    public static final String a = "com.facebook.appevents.i";
    public static volatile e c_3 = new e();

    private i() {
    }
}
