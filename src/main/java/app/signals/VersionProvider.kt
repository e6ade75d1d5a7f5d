package app.signals

import log.Logger
import versioning.Version

/**
 * Provides the SDK version parsed from "3.8.0" as a [Version].
 */
object VersionProvider : () -> Version {
    override fun invoke(): Version {
        // A failed parse is logged and yields 0.0.0, so callers never receive null.
        return Version.parse("3.8.0") ?: run {
            Logger.activeDelegate.e("Unexpected version parsing error: 3.8.0")
            Version(0, 0, 0)
        }
    }
}
