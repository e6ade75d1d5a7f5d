// Stand-in for the Moloco SDK (ad network, not rebuilt): the ad screens' theme; the content is composed with the
// platform's look.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThemeKt {
    private ThemeKt() {
    }

    public static void AdTheme(boolean darkTheme, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
