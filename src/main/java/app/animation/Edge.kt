package app.animation

/** The sides an element can be bound by. */
enum class Edge {
    Left,
    Top,
    Right,
    Bottom,
}
