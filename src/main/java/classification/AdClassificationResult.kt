package classification

/** The category of an ad's creative and what it was told from. */
data class AdClassificationResult(val category: PlayableCategory, val source: AdClassificationSource) {

    companion object {
        @JvmField
        val NONE = AdClassificationResult(PlayableCategory.NONE, AdClassificationSource.NONE)
    }
}
