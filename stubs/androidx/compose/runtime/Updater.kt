// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): node updaters.
package androidx.compose.runtime

class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) {
    }
}

class SkippableUpdater<T>(val composer: Composer)
