// Stand-in for Facebook SDK internals (not rebuilt): the on-device event sender's owner, renamed a_2.
package com.facebook.appevents.ondeviceprocessing;

public final class a_2 {
    private a_2() {
    }
}
