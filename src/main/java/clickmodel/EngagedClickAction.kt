package clickmodel

/** What the user did after a click that counts as engagement. */
enum class EngagedClickAction(val label: String) {
    VISUAL_DIFF("visual_diff"),
    INTERACTION("interaction"),
    REDIRECT("redirect"),
}
