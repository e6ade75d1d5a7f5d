package app.animation

/** Binds one side of an element to a side of another element (or of the parent when null). */
class SideBindParams(val targetId: String?, val targetSide: Edge)
