package classification

/** What kind of creative an ad's markup looks like. */
enum class PlayableCategory {
    NONE,
    PLAYABLE,
    LIKELY_PLAYABLE,
    INTERACTIVE_HTML,
    ;

    /** The name reports carry. */
    val wireName: String get() = name.lowercase()
}
