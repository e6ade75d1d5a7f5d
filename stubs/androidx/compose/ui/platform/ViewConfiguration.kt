// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): view configuration values.
package androidx.compose.ui.platform

interface ViewConfiguration
