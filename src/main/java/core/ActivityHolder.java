package core;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The activity in front: set by the host's start and the SDK's own screens, read by the parts
 * that need an activity (sign-in, billing dialogs, toasts, the debug button).
 */
public final class ActivityHolder {
    private static final ActivityHolder INSTANCE = new ActivityHolder();
    private WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityHolder() {}

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }

    public static ActivityHolder get() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return current.get();
    }

    public Activity getCurrent() {
        return current.get();
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    /** The current activity, else the application. */
    public Context getContext() {
        Activity activity = current.get();
        return activity != null ? activity : AppContext.get();
    }
}
