package com.android.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvomex.app.AppLauncher;
import com.norvomex.app.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The splash over the host's root view: added with its cover, faded out and removed; an unknown layout leaves the cover. */
@RunWith(RobolectricTestRunner.class)
public class SplashImageLoaderTest {
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The host's start: its splash layout with the logo, removed once the SDK hands over the remote config. */
    @Test
    public void theStartShowsTheSplashUntilTheSdkIsReady() throws Exception {
        // the fps monitor asks for every frame, and a paused looper would never run out of them
        ShadowChoreographer.setPaused(true);
        AppLauncher.newSdk();
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).create();
        ViewGroup root = start.get().findViewById(android.R.id.content);
        // the cover and the splash, its logo at 70% of the width in portrait
        assertEquals(2, root.getChildCount());
        ImageView logo = root.findViewWithTag("logo");
        assertEquals(0.7f, ((ConstraintLayout.LayoutParams) logo.getLayoutParams()).matchConstraintPercentWidth, 0.001f);

        start.start().resume().visible();
        for (int i = 0; i < 100 && root.getChildCount() > 0; i++) {
            AppLauncher.settle(100);
        }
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
