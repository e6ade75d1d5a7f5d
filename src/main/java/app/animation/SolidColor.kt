/*
 * Fill implementation that wraps a single ColorSpec as its color.
 */
package app.animation

class SolidColor(val color: ColorSpec) : Fill
