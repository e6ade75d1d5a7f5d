// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls: joins the texts.
package com.ironsource.adqualitysdk.sdk.i;

public class u3d9 {
    public static String ﾒ(String first, String second, StringBuilder builder, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
