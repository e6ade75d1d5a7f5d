// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): an animated value.
package androidx.compose.animation.core

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set
}
