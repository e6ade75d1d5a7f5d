// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): a layout's measure policy.
package androidx.compose.ui.layout

interface MeasurePolicy
