package lifecycle;

import android.view.ViewGroup;

import com.android.client.SplashImageLoader;

/**
 * Deferred splash step posted to the main thread; kind 2 fades the splash out of the root view.
 */
public final class LifecycleTask implements Runnable {
    public final Object target;
    public final int kind;

    public LifecycleTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The splash loader posts only kind 2.
        SplashImageLoader.hideSplash((ViewGroup) target);
    }
}
