/*
 * The side a SlideEffect moves the view from or towards.
 */
package effect

enum class SlideDirection {
    Left,
    Top,
    Right,
    Bottom,
}
