/*
 * Paint implementation that wraps a single ColorSpec as its color.
 */
package app.animation

class ColorTint(val color: ColorSpec) : Paint
