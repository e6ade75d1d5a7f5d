package imaging

/** The four corner tiles of a screenshot, in the order their measures are listed. */
enum class TilePosition {
    TILE_LEFT_TOP,
    TILE_RIGHT_TOP,
    TILE_LEFT_BOTTOM,
    TILE_RIGHT_BOTTOM,
}
