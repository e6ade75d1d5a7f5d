package classification

/** Where a classification came from: nowhere, or hints found in the ad markup. */
enum class AdClassificationSource {
    NONE,
    ADM_HINT,
    ;

    /** The name reports carry. */
    val wireName: String get() = name.lowercase()
}
