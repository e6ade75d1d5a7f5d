/*
 * Starts the SDK in debug mode under Robolectric and drives the debug screen from the SDK's own
 * start. setUp clears the tracker singletons and saves the default config asset with debug set to
 * true. The test then launches the game activity, taps the floating overlay to get the debug
 * screen's intent, initialises tracking with a Firebase platform, and builds the screen from that
 * intent. showTab and rows turn tabs and lists into strings for the assertions, so each check
 * follows the same order: tap, switch tab, let the main looper run, then read rows.
 */
package com.norvomex.base.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvomex.app.AppLauncher;
import com.norvomex.app.MainActivity;
import com.norvomex.base.R;
import com.norvomex.base.test.view.FloatingButton;
import com.norvomex.base.test.view.TestActivity;
import com.norvomex.base.test.view.fragments.EventListFragment;
import com.norvomex.base.test.view.fragments.TestFunctionFragment;
import com.norvomex.remote.LocalConfigStore;
import com.norvomex.track.IvyTrackManager;
import com.norvomex.track.TrackManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import core.AppContext;

/** The debug screen as the SDK's start opens it in debug mode, with the SDK behind its buttons. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreenSdkTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppLauncher.signApp(context);
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        AppLauncher.newSdk();
        // Clears the private static instance field of both singletons, so each test builds them
        // afresh instead of reusing ones left by an earlier test in the same JVM.
        for (Class<?> type : new Class<?>[]{TrackerManager.class, TrackManager.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // the shipped config with the debug flag on
        try (InputStream in = context.getAssets().open("sdk_default_config.json")) {
            JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // Saved after newSdk and before any activity is built, so the config is already in
            // place when MainActivity starts the SDK.
            new LocalConfigStore().saveDefaultJson(config.put("debug", true).toString());
        }
    }

    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static FloatingButton floatingButton(Activity host) {
        // The floating button is added straight to the window manager, not to an activity layout,
        // so it is found among the shadow's added views; the first FloatingButton wins.
        ShadowWindowManagerImpl wm = Shadow.extract(host.getWindowManager());
        for (View v : wm.getViews()) {
            if (v instanceof FloatingButton) return (FloatingButton) v;
        }
        throw new AssertionError("no floating button");
    }

    private static View showTab(TestActivity screen, int index, Class<? extends Fragment> page) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(index).f.performClick();
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        // An unmeasured pager has no size to scroll through, so it gets an exact 1000 by 2000 px
        // frame before the scroll is stepped.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        // with frames paused, each clock step gives the pager's smooth scroll one frame
        for (int i = 0; i < 200 && pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        idle(1);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Pages from the pager's fragment adapter sit in the activity's fragment manager; the
            // first fragment of the wanted type is taken.
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + page.getSimpleName() + " on page " + pager.getCurrentItem());
    }

    private static List<String> rows(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_list);
        // RecyclerView binds rows as children only once it is laid out; at 8000 px tall, rows
        // below that height would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView date = list.getChildAt(i).findViewById(R.id.date);
            TextView info = list.getChildAt(i).findViewById(R.id.info);
            // For example, a green row showing Firebase and sdk_iap_purchased yields
            // Firebase|sdk_iap_purchased|green; any other colour adds no third part.
            out.add(date.getText() + "|" + info.getText() + (info.getCurrentTextColor() == Color.GREEN ? "|green" : ""));
        }
        return out;
    }

    @Test
    public void debugStartShowsTheButtonAndTheAllButtonsMockEventsReachTracking() {
        Activity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        FloatingButton button = floatingButton(game);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a plain tap, which must start the
        // debug screen rather than a drag.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());

        IvyTrackManager.getInstance().init(context, "10001", "{\"platform\": {\"firebase\": {}}}", true, null, null);
        idle(1);
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, started).setup().get();
        View functions = showTab(screen, 2, TestFunctionFragment.class);
        // Two seconds let the log entries of the all button reach the function page's list, whose
        // info text reads source>message.
        functions.findViewById(R.id.all).performClick();
        idle(2);
        List<String> logged = rows(functions);
        assertTrue(logged.toString(), logged.stream().anyMatch(r -> r.contains("|Firebase>事件:sdk_iap_purchased")));

        View keyEvents = showTab(screen, 1, EventListFragment.class);
        idle(4);
        assertTrue(rows(keyEvents).contains("Firebase|sdk_iap_purchased|green"));
    }
}
