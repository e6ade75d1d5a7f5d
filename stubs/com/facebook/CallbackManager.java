// Stand-in for the Facebook SDK (not rebuilt): routes activity results to the SDK's callbacks.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
