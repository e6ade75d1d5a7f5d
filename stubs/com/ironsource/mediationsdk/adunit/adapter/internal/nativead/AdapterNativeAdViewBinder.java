// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): only the members the project's code calls.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
