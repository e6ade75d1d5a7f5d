package app.animation

/** Where a template color comes from. */
interface ColorSource
