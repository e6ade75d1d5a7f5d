package com.moloco.sdk.publisher

/**
 * Represent the available types of [BannerAd] sizes.
 */
public sealed class BannerAdSize {

    /**
     * The [Standard] banner ad size.
     */
    public object Standard : BannerAdSize()

    /**
     * The [MREC] format is a medium-sized rectangle banner ad.
     */
    public object MREC : BannerAdSize()

    /**
     * The [Tablet] format is a banner suitable for tablet devices.
     */
    public object Tablet : BannerAdSize()

    /**
     * The anchored adaptive banner size.
     * @param availableWidth The available width for the banner ad, or null if not specified.
     */
    public data class AnchoredAdaptive(val availableWidth: Int? = null) : BannerAdSize()

    /**
     * The inline adaptive banner size.
     * @param availableWidth The available width for the banner ad, or null if not specified.
     */
    public data class InlineAdaptive(val availableWidth: Int? = null) : BannerAdSize()
}
