package io.bidmachine

import android.app.Activity
import android.app.Application
import android.os.Bundle
import callbacks.LifecycleTask
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import tasks.TaskExecutor
import core.ActivityHolder

internal abstract class ActivityTracker {

    companion object {
        @JvmField
        val registered = AtomicBoolean(false)
    }

    /**
     * Every callback swallows its exceptions so none of them propagate into the app's lifecycle
     * dispatch.
     */
    class LifecycleCallback : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        /**
         * Both started and resumed refresh the holder, so it points at the most recently shown
         * activity.
         */
        override fun onActivityStarted(activity: Activity) {
            try {
                // A weak reference lets the activity be collected after it is destroyed, even
                // while the holder still refers to it.
                ActivityHolder.get().setCurrentActivity(activity)
            } catch (e: Throwable) {
            }
        }

        override fun onActivityResumed(activity: Activity) {
            try {
                ActivityHolder.get().setCurrentActivity(activity)
                TaskExecutor.execute(com.facebook.appevents.g(3))
            } catch (e: Throwable) {
            }
        }

        override fun onActivityPaused(activity: Activity) {
            try {
                TaskExecutor.execute(LifecycleTask(4))
            } catch (e: Throwable) {
            }
        }

        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
