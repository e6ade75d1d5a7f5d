/*
 * Holds providers for the media player and media manager and exposes accessors that cast their
 * values to MediaPlayerService and MediaManager.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.li_2;
import com.ironsource.mi_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaManager;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayerService;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MediaServices {
    @NotNull
    public static final LazyProvider mediaPlayer = LazyProviders.create(new li_2(4));
    @NotNull
    public static final LazyProvider mediaManager = LazyProviders.create(new mi_2(5));

    /**
     * Shares its name with the field; Java keeps field and method names apart, so both
     * mediaManager and mediaManager() resolve.
     */
    @NotNull
    public static MediaManager mediaManager() {
        return (MediaManager) mediaManager.getValue();
    }

    @NotNull
    public static MediaPlayerService mediaPlayer() {
        return (MediaPlayerService) mediaPlayer.getValue();
    }

}
