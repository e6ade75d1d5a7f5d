package app.animation

/** Something a template element can be painted with. */
interface Paint
