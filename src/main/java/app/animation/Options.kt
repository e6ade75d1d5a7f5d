package app.animation

/** A point inside an ad view (x, y) together with that view's size. */
data class Options(val x: Int, val y: Int, val width: Int, val height: Int)
