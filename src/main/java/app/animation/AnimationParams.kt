/*
 * Immutable bundle of animation settings: a dispatch mode, state group names, three task parameter
 * lists around an event, and an unparsed timing string.
 */
package app.animation

class AnimationParams internal constructor(
    val executionMode: DispatchMode = DispatchMode.Parallel,
    val stateGroups: List<String> = emptyList(),
    val beforeEventTaskParamsList: List<AnimationTaskParams> = emptyList(),
    val eventTaskParamsList: List<AnimationTaskParams> = emptyList(),
    val afterEventTaskParamsList: List<AnimationTaskParams> = emptyList(),
    val animationTimingRaw: String = ""
)
