// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): the stability marker.
package androidx.compose.runtime.internal

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)
