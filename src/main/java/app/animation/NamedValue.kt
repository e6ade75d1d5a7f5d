/*
 * Paint implementation identified only by a name string.
 */
package app.animation

class NamedValue(val name: String) : Paint
