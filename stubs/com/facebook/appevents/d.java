// Stand-in for Facebook SDK internals (not rebuilt): an app event, renamed d.
package com.facebook.appevents;

import android.os.Bundle;

public final class d {
    public final String a;
    public final Bundle b;

    public d(String name, Bundle parameters) {
        this.a = name;
        this.b = parameters == null ? new Bundle() : parameters;
    }
}
