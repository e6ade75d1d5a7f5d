// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.data.datasource;

import kotlin.jvm.internal.Ref;

public class AndroidUnityBootConfigDataSource {
    public static Object a(String key, Ref.ObjectRef ref, String text) {
        return null;
    }
}
