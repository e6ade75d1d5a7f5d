// Stand-in for a Compose module not served at the Compose version used: an animated value.
package androidx.compose.animation.core

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set
}
