/*
 * Keeps process-wide session state in a singleton. This state covers the first-launch and running
 * flags, a cache, sensor references, the started flag that EventCallback.activateApp reads and
 * sets so it queues activation only once, and a random UUID created lazily on request. All fields
 * are mutable and are shared by every caller.
 */
package app.events

import android.hardware.SensorManager
import androidx.annotation.RestrictTo
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import crashshield.CrashGuard

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) object SessionTracker {
    @JvmField val instance: SessionTracker = this
    @JvmField val isFirstLaunch: AtomicBoolean = AtomicBoolean(true)
    @JvmField val isRunning: AtomicBoolean = AtomicBoolean(false)
    @JvmField val cache: SessionCache = SessionCache()
    /**
     * Marked volatile so that a thread calling activateApp sees a value written to started by
     * another thread.
     */
    @Volatile @JvmField var started: Boolean = false

    /** Returns the id created on first use, or null if the crash guard has disabled this class. */
    @JvmStatic fun getAnonymousId(): String? {
        if (CrashGuard.isCrashing(SessionTracker::class.java)) { return null }
        try {
            if (anonymousId == null) {
                // Each call after the first returns this same UUID string for the rest of the
                // process.
                anonymousId = UUID.randomUUID().toString()
            }
            return anonymousId as String
        } catch (e: Throwable) {
            CrashGuard.handle(SessionTracker::class.java, e)
            return null
        }
    }

    /**
     * Stays null until getAnonymousId first succeeds.
     */
    @JvmField var anonymousId: String? = null
    @JvmField var sensorManager: SensorManager? = null
    @JvmField var listener: SensorListener? = null
}
