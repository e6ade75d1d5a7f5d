/*
 * Internal holder exposing one Paint as a plain JVM field.
 */
package app.animation

internal class EventSourceWrapper(
    @JvmField val source: Paint
)
