// Stand-in for the Chartboost SDK (ad network, not rebuilt): oh_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import java.util.LinkedHashMap;
import kotlin.text.MatchResult;

public class oh_2 {
    public static Object a(LinkedHashMap<?, ?> linkedHashMap, MatchResult matchResult) {
        return null;
    }
}
