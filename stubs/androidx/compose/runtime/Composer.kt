// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): the composer the compiled
// composables talk to. With no composition behind it, groups are only counted and values kept.
package androidx.compose.runtime

interface Composer {
    val skipping: Boolean

    fun startReplaceableGroup(key: Int)

    fun endReplaceableGroup()

    fun skipToGroupEnd()

    fun updateRememberedValue(value: Any?)

    fun enableReusing()

    fun <T> consume(key: CompositionLocal<T>): T
}

/** Tracing is never on. */
fun isTraceInProgress(): Boolean = false

fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {
}

fun traceEventEnd() {
}
