// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): inspector metadata.
package androidx.compose.ui.platform

class ValueElementSequence {
    private val values = LinkedHashMap<String, Any?>()

    operator fun set(name: String, value: Any?) {
        values[name] = value
    }

    operator fun get(name: String): Any? = values[name]
}

class InspectorInfo {
    var name: String? = null
    val properties = ValueElementSequence()
}

/** Inspector metadata is not collected. */
val isDebugInspectorInfoEnabled: Boolean = false

val noInspectorInfo: InspectorInfo.() -> Unit = {}
