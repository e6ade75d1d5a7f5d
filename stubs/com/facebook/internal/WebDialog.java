// Stand-in for Facebook SDK internals (not rebuilt): the web dialog; b is its completion listener.
package com.facebook.internal;

import android.os.Bundle;

public class WebDialog {
    public interface b {
        void b(Bundle values, z1.l_2 error);
    }
}
