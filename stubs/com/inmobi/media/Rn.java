// Stand-in for the InMobi SDK (ad network, not rebuilt): Rn, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;
import org.xmlpull.v1.XmlPullParser;

public class Rn {
    public static Object a(XmlPullParser xmlPullParser, Rn target) {
        return null;
    }

    public static void a(XmlPullParser xmlPullParser, Rn target, Ref.BooleanRef booleanRef) {
    }

    public static Object d(XmlPullParser xmlPullParser, Rn target) {
        return null;
    }
}
