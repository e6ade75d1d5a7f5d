/*
 * Pairs a color source with a flag saying whether it is enabled.
 */
package app.animation

class ColorSpec(val source: ColorSource, val enabled: Boolean)
