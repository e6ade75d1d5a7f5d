/*
 * Tests the debug screen against a Recorder that takes the SDK's place behind TrackerManager.
 * setUp clears the TrackerManager singleton, makes a plain activity current and enables tracking
 * with the Recorder, so each test starts with a fresh tracker, a host window for the floating
 * button and an empty call list. The tests cover the floating button's drag and colour, the three
 * tabs, the flow and key-event lists, the function buttons and dialogs, history buttons and the
 * filtered queue. Entries go in through trackText and are read back from the list rows after the
 * main looper has run, because lists and colours update from posted work.
 */
package com.norvomex.base.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvomex.base.R;
import com.norvomex.base.test.data.ConversionTracker;
import com.norvomex.base.test.data.LogEntry;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.test.view.FloatingButton;
import com.norvomex.base.test.view.TestActivity;
import com.norvomex.base.test.view.fragments.EventListFragment;
import com.norvomex.base.test.view.fragments.LogListFragment;
import com.norvomex.base.test.view.fragments.TestFunctionFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import core.ActivityHolder;
import core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest {

    /** Stands for the SDK: records what the screen's buttons ask of it. */
    static class Recorder implements TrackerManager.SdkCallback {
        /**
         * Each SDK call appends one line, so sdk.last() shows exactly what the latest button asked
         * for.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Returns false, so no event is ever blocked; each query is still recorded.
         */
        public boolean isBlockedEvent(String event) { calls.add("blocked " + event); return false; }
        public void onEvent(String event, Bundle params) { calls.add("event " + event); }
        public void sendPageView(String page) { calls.add("page " + page); }
        public void sendJsonEvent(String event, JSONObject params) { calls.add("json " + event + " " + params); }
        public void sendNumberEvent(String event, int value) { calls.add("number " + event + " " + value); }
        public void sendProgressEvent(String event, int value) { calls.add("progress " + event + " " + value); }
        public void sendScore(int score) { calls.add("score " + score); }
        public void sendAchievementResult(String id, int step, boolean increase) { calls.add("achievement " + id + " " + step + " " + increase); }
        public void finish() { calls.add("finish"); }
        public void flush() { calls.add("flush"); }
        public String getToken() { return "{}"; }
        public String getSdkUserId() { return "user"; }

        /**
         * Throws IndexOutOfBoundsException if no call has been recorded yet.
         */
        String last() { return calls.get(calls.size() - 1); }
    }

    private Activity host;
    private Recorder sdk;
    private TrackerManager tracker;

    @Before
    public void setUp() throws Exception {
        Field instance = TrackerManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The tests look for the floating button in this activity's window manager, so it is made
        // current before tracking is enabled.
        ActivityHolder.getInstance().setCurrentActivity(host);
        sdk = new Recorder();
        tracker = TrackerManager.getInstance();
        // Enabling with the Recorder happens last, after the singleton reset and the host are in
        // place.
        tracker.setEnabled(true, sdk);
    }

    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private FloatingButton floatingButton() {
        ShadowWindowManagerImpl wm = Shadow.extract(host.getWindowManager());
        for (View v : wm.getViews()) {
            if (v instanceof FloatingButton) return (FloatingButton) v;
        }
        throw new AssertionError("no floating button");
    }

    private static boolean isRed(FloatingButton button) {
        // Compares against opaque red with SRC_ATOP; the filter's equals checks colour and mode. A
        // button with no filter is not red.
        return new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_ATOP).equals(button.getColorFilter());
    }

    private TestActivity openScreen() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Runs the work the screen posted while starting, so its tabs and pages exist before a
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Selects a tab by tapping it and returns the view of the page it shows. */
    private static View showTab(TestActivity screen, int index, Class<? extends Fragment> page) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The clicked view is reached through the tab's field f, as used here; a second of idle
        // lets the page fragment attach.
        tabs.getTabAt(index).f.performClick();
        idle(1);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The rows a list shows, as "date|info|colour". */
    private static List<String> rows(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_list);
        // Layout at 1000 by 8000 px makes the list bind its rows; an unmeasured RecyclerView has
        // no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView date = list.getChildAt(i).findViewById(R.id.date);
            TextView info = list.getChildAt(i).findViewById(R.id.info);
            int c = info.getCurrentTextColor();
            out.add(date.getText() + "|" + info.getText() + "|"
                    + (c == Color.GREEN ? "green" : c == Color.RED ? "red" : "plain"));
        }
        return out;
    }

    @Test
    public void floatingButtonDragsAfterALongPressAndSnapsToAnEdge() {
        FloatingButton button = floatingButton();
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The finger stays down for 400 ms of clock before moving, long enough that the move
        // counts as a drag for this test's button.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 450, MotionEvent.ACTION_MOVE, 10, 110, 0));
        android.view.WindowManager.LayoutParams params =
                (android.view.WindowManager.LayoutParams) button.getLayoutParams();
        // The finger moved from y 10 to y 110, and the window's y followed by the same 100 px.
        assertEquals(100, params.y);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10, 110, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After a second for the release to settle, x must equal half the system display width,
        // and the drag must not have started any activity.
        assertEquals(android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels / 2,
                ((android.view.WindowManager.LayoutParams) button.getLayoutParams()).x);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void screenShowsThreeTabsAndTappingOneSwitchesThePage() {
        TestActivity screen = openScreen();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        assertEquals(3, tabs.getTabCount());
        // Tab titles are read through the tab's field a.
        assertEquals("流程信息", tabs.getTabAt(0).a.toString());
        assertEquals("关键事件检测", tabs.getTabAt(1).a.toString());
        assertEquals("功能测试", tabs.getTabAt(2).a.toString());
        assertEquals(0, pager.getCurrentItem());
        showTab(screen, 2, TestFunctionFragment.class);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void flowTabListsEntriesFromBeforeAndAfterOpening() {
        // Logged before the screen exists, so the list must also show entries held from before it
        // opened.
        tracker.trackText("IVY", "RemoteConfig拉取成功", LogLevel.NORMAL, "");
        TestActivity screen = openScreen();
        View page = showTab(screen, 0, LogListFragment.class);
        tracker.trackText("Payment", "付费出错", LogLevel.ERROR, "{\"billId\":3}");
        idle(1);
        List<String> rows = rows(page);
        assertEquals(2, rows.size());
        // Rows keep logging order: the earlier NORMAL entry is plain, and the later ERROR entry is
        // red.
        assertTrue(rows.get(0).endsWith("|IVY>RemoteConfig拉取成功|plain"));
        assertTrue(rows.get(1).endsWith("|Payment>付费出错|red"));
        // a row inflated without a parent is still as wide as its message
        TextView info = ((RecyclerView) page.findViewById(R.id.recycler_list)).getChildAt(0).findViewById(R.id.info);
        // A measured width at least as large as the drawn text width shows the message was not
        // clipped to a narrower row.
        assertTrue(info.getWidth() >= info.getPaint().measureText(info.getText().toString()));
    }

    @Test
    public void keyEventTabTurnsARuleGreenOnceItsEventIsSeen() {
        TestActivity screen = openScreen();
        View page = showTab(screen, 1, EventListFragment.class);
        idle(1);
        // On this tab the date view holds the source and the info view holds the event name; the
        // rule is red until its event is seen.
        assertTrue(rows(page).contains("Facebook|fb_mobile_purchase|red"));
        tracker.trackText("Facebook", "fb_mobile_purchase", LogLevel.NORMAL, "{}");
        idle(3);
        List<String> rows = rows(page);
        // Only the matching rule turns green; the Firebase purchase rule, not yet seen, stays red.
        assertTrue(rows.contains("Facebook|fb_mobile_purchase|green"));
        assertTrue(rows.contains("Firebase|sdk_iap_purchased|red"));
    }

    @Test
    public void functionButtonsReachTheirJobsAndListTheirLogs() {
        TestActivity screen = openScreen();
        View page = showTab(screen, 2, TestFunctionFragment.class);
        page.findViewById(R.id.login_facebook).performClick();
        // Each function button maps to one SDK call, for example the Facebook login to
        // sendProgressEvent with facebook and 1.
        assertEquals("progress facebook 1", sdk.last());
        tracker.trackText("Facebook_Auth", "登录成功", LogLevel.NORMAL, "");
        tracker.trackText("IVY", "not for this test", LogLevel.NORMAL, "");
        idle(2);
        List<String> rows = rows(page);
        // The function page lists only entries from sources its buttons concern, so the IVY entry
        // is left out and one row remains.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("|Facebook_Auth>登录成功|"));

        page.findViewById(R.id.show_rewarded).performClick();
        assertEquals("score 2", sdk.last());
        page.findViewById(R.id.logout_firebase).performClick();
        assertEquals("number firebase 2", sdk.last());

        page.findViewById(R.id.playgames_achievement_update).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's inputs are found through the first EditText's parent; children 1 and 3 take
        // the id and the step.
        LinearLayout form = (LinearLayout) ((EditText) findFirst(dialog.getWindow().getDecorView(), EditText.class)).getParent();
        ((EditText) form.getChildAt(1)).setText("ach_1");
        ((EditText) form.getChildAt(3)).setText("5");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        // The dialog sends the typed id and step with increase false.
        assertEquals("achievement ach_1 5 false", sdk.last());
    }

    @Test
    public void historyItemsBecomeButtonsThatRunThemWithTheirModuleLog() {
        final List<String> shown = new ArrayList<>();
        // A history item's show is what its button runs; it logs under its own module name so the
        // row can be checked.
        tracker.addHistory(new TrackerManager.EventItem() {
            public String getName() { return "UaEvent"; }
            public String getValue() { return "状态快照"; }
            public void show(Context ctx) {
                shown.add(getValue());
                tracker.trackText("UaEvent", "状态快照", LogLevel.NORMAL, "");
            }
        });
        TestActivity screen = openScreen();
        View page = showTab(screen, 2, TestFunctionFragment.class);
        ViewGroup actions = page.findViewById(R.id.dynamic_actions);
        // Each history button sits inside a row group in dynamic_actions and is labelled [name]
        // value.
        Button button = (Button) ((ViewGroup) actions.getChildAt(0)).getChildAt(0);
        assertEquals("[UaEvent] 状态快照", button.getText().toString());
        button.performClick();
        idle(2);
        assertEquals(1, shown.size());
        assertTrue(rows(page).get(0).contains("|UaEvent>状态快照|"));
    }

    @Test
    public void propertyDialogSendsTypedPropertiesAndRefusesAnEmptyName() {
        TestActivity screen = openScreen();
        View page = showTab(screen, 2, TestFunctionFragment.class);
        page.findViewById(R.id.playgames_stats).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no event name keeps the dialog open and only shows a toast.
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请输入事件名称", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.etEventName)).setText("level_end");
        // One click on add yields the second row; the container already holds a first one.
        dialog.findViewById(R.id.btnAddProperty).performClick();
        ViewGroup rows = dialog.findViewById(R.id.llPropertyContainer);
        fillRow(rows.getChildAt(0), "score", "4x", 1);
        fillRow(rows.getChildAt(1), "win", "TRUE", 3);
        dialog.findViewById(R.id.btnConfirm).performClick();
        // Type index 1 must parse as a number, so 4x blocks sending.
        assertTrue("a value that is no number is marked, not sent", dialog.isShowing());
        fillRow(rows.getChildAt(0), "score", "42", 1);
        fillRow(rows.getChildAt(1), "win", "TRUE", 3);
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertFalse(dialog.isShowing());
        // With 42 at index 1 and TRUE at index 3, the JSON holds the number 42 and the boolean
        // true, keys in row order.
        assertEquals("json level_end {\"score\":42,\"win\":true}", sdk.last());
    }

    @Test
    public void onlyEntriesFromTheFilteredSourcesReachTheQueue() {
        final List<List<LogEntry>> batches = new ArrayList<>();
        tracker.setFilterNames("Payment");
        // Each batch is copied when it arrives, so the assertions see what was delivered at that
        // moment.
        tracker.getQueue().start(events -> batches.add(new ArrayList<>(events)));
        tracker.trackText("Payment", "开始付费任务", LogLevel.NORMAL, "");
        tracker.trackText("IVY", "other", LogLevel.NORMAL, "");
        idle(1);
        // With the filter set to Payment, the IVY entry is dropped and the latest batch holds only
        // the Payment entry.
        assertEquals(1, batches.get(batches.size() - 1).size());
        assertEquals("Payment", batches.get(batches.size() - 1).get(0).source);

        tracker.clearFilters();
        tracker.trackText("Payment", "付费出错", LogLevel.ERROR, "");
        idle(1);
        // After clearFilters the next entry still arrives, alone in its own batch.
        assertEquals(1, batches.get(batches.size() - 1).size());
    }

    @Test
    public void buttonStaysRedUntilEveryKeyEventIsSeenAndAfterAnyError() {
        FloatingButton button = floatingButton();
        List<ConversionTracker.EventRule> rules = new ArrayList<>();
        // The conversion tracker reports its rules to this callback; it is stopped once they are
        // gathered, and at least one rule must come back or the indexing below fails.
        tracker.getConversionTracker().start((r, ok) -> rules.addAll(r));
        idle(1);
        tracker.getConversionTracker().stop();
        for (int i = 0; i < rules.size() - 1; i++) {
            tracker.trackText(rules.get(i).source, rules.get(i).eventName, LogLevel.NORMAL, "");
        }
        // An entry that matches no rule must not clear the red state.
        tracker.trackText("facebook", "AdImpression", LogLevel.NORMAL, "");
        idle(1);
        assertTrue(isRed(button));
        ConversionTracker.EventRule lastRule = rules.get(rules.size() - 1);
        tracker.trackText(lastRule.source, lastRule.eventName, LogLevel.NORMAL, "");
        idle(1);
        // Seeing the last rule's event completes every rule, which lifts the red filter.
        assertFalse(isRed(button));
        tracker.trackText("IVY", "RemoteConfig拉取失败", LogLevel.ERROR, "");
        idle(1);
        // A single ERROR entry turns the button red again, even though every rule has been seen.
        assertTrue(isRed(button));
    }

    private static void fillRow(View row, String key, String value, int type) {
        ((EditText) row.findViewById(R.id.etKey)).setText(key);
        ((EditText) row.findViewById(R.id.etValue)).setText(value);
        ((Spinner) row.findViewById(R.id.spType)).setSelection(type);
    }

    private static View findFirst(View root, Class<?> cls) {
        // Searches depth first in child order and returns the first match, or null if there is
        // none.
        if (cls.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findFirst(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }
}
