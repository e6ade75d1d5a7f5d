// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): a value looked up from the composition.
package androidx.compose.runtime

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    /** The value when nothing provides one. */
    val defaultValue: T get() = defaultFactory()
}
