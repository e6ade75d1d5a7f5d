package app.animation

/** How an element's background is drawn: its fill and the radius of its corners (px). */
class AnimationSpec(val fill: Fill?, val cornerRadius: Float)
