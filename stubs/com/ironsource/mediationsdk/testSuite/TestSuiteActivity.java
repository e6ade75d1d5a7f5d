// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): obfuscated statics the glue calls.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void c(TestSuiteActivity activity) {
    }

    public static void i(TestSuiteActivity activity) {
    }
}
