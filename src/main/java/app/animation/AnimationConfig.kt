package app.animation

import easing.TimingFunction
import kotlin.time.Duration

/** Timing of a template animation: its easing and its length. */
class AnimationConfig(val interpolator: TimingFunction, val duration: Duration)
