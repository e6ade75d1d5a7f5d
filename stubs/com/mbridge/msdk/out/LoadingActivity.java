// Stand-in for the Mintegral SDK (ad network, not rebuilt): only the members the project's code calls.
package com.mbridge.msdk.out;

import android.app.Activity;

public class LoadingActivity extends Activity {
}
