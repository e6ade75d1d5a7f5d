// Stand-in for an ad SDK's global flag (obfuscated, not rebuilt): while P is set, the period callback
// glue does nothing.
package app.tasks

@JvmField
var P: Boolean = false
