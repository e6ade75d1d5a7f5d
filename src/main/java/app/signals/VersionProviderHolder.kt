package app.signals

import versioning.Version

/**
 * Wrapper class that provides a version provider via invocation.
 */
class VersionProviderHolder {
    /**
     * Every holder shares the same provider object. Each invocation parses the version again.
     */
    val versionProvider: () -> Version = VersionProvider
}
