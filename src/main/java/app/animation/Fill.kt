package app.animation

/** A template element's background fill. */
interface Fill
