// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): semantics.
package androidx.compose.ui.semantics

interface SemanticsPropertyReceiver {
    operator fun set(key: String, value: Any?)
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) {
        set("ContentDescription", value)
    }

var SemanticsPropertyReceiver.testTag: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) {
        set("TestTag", value)
    }
