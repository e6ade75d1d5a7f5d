package ignite

/** What the installed store client supports: its version and whether it can read properties. */
data class IgniteVersionInfo(val propertyAvailable: Boolean, val version: String)
