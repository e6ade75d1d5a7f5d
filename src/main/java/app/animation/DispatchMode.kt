package app.animation

/** How a list of tasks runs: all at once, or one after another in list order. */
enum class DispatchMode {
    Parallel,
    Sequence,
}
