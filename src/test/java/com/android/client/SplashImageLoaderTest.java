package com.android.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash over the host's root view: added with its cover, the cover dropped, faded out and removed. */
@RunWith(RobolectricTestRunner.class)
public class SplashImageLoaderTest {
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashIsAddedThenFadedOutAndRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        SplashImageLoader.loadAndAddSplash(activity, "dialog_loading", root);
        assertEquals(2, root.getChildCount());
        run(300);
        // the cover is gone, the splash stays, shown in full
        assertEquals(1, root.getChildCount());
        assertEquals(1f, root.getChildAt(0).getAlpha(), 0.01f);

        SplashImageLoader.removeSplash(root);
        run(500);
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void unknownLayoutLeavesOnlyTheCoverUntilHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        SplashImageLoader.loadAndAddSplash(activity, "dialog_loading", root);
        run(300);
        SplashImageLoader.loadAndAddSplash(activity, "no_such_layout", root);
        // the earlier splash is replaced at once; the new cover stays, nothing removes it on its own
        assertEquals(1, root.getChildCount());
        run(300);
        assertEquals(1, root.getChildCount());
        SplashImageLoader.hideSplash(root);
        assertEquals(0, root.getChildCount());
    }
}
