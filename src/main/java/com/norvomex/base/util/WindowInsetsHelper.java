/*
 * Tracks status bar, navigation bar, gesture area and display cutout sizes for an activity and
 * reports changes to an InsetsListener. installInsetsListener registers a CallbackAdapter on the
 * decor view, and its inset callback runs applyInsets into dispatchInsets. reapplyInsets calls
 * dispatchInsets directly with the current root insets. dispatchInsets compares new values with
 * static cached fields and notifies the listener only when a compared value differs. The cache is
 * shared by every activity, so both entry points clear it first to force the next dispatch.
 */
package com.norvomex.base.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Helper for handling window insets (status bar, navigation bar).
 */
public class WindowInsetsHelper {

    // Cached insets values
    private static int statusBarTop = -1;
    private static int navBarBottom = -1;
    private static int cutoutTop = -1;
    private static int gestureBottom = -1;
    /**
     * null means no dispatch has happened yet, and dispatchInsets treats that as a change.
     */
    private static Boolean navBarVisible = null;
    private static Boolean cutoutPresent = null;

    /**
     * Callback interface for insets changes.
     */
    public interface InsetsListener {
        void onInsetsChanged(int statusBarHeight, int navigationBarBottom, int gestureAreaBottom,
                             int cutoutTop, boolean navigationBarVisible, boolean cutoutPresent);
    }

    /**
     * Installs insets listener on activity.
     */
    public static void installInsetsListener(@NonNull Activity activity, @NonNull InsetsListener listener) {
        // The decor view is the root that receives window insets for the whole activity.
        View rootView = activity.getWindow().getDecorView();

        // Reset cached values
        statusBarTop = -1;
        navBarBottom = -1;
        gestureBottom = -1;
        cutoutTop = -1;
        navBarVisible = null;
        cutoutPresent = null;

        // Install window insets listener
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new CallbackAdapter(activity, rootView, listener));

        // Request insets if attached
        if (rootView.isAttachedToWindow()) {
            // Only an attached view has insets to request; a detached view receives them through
            // the listener once it attaches.
            rootView.requestApplyInsets();
        }
    }

    /**
     * Forces re-application of insets.
     */
    public static void reapplyInsets(@NonNull Activity activity, @NonNull InsetsListener listener) {
        try {
            // Reset all cached values to force re-dispatch
            statusBarTop = -1;
            navBarBottom = -1;
            gestureBottom = -1;
            cutoutTop = -1;
            navBarVisible = null;
            cutoutPresent = null;
            View rootView = activity.getWindow().getDecorView();
            // getRootWindowInsets returns null for a detached view; the catch below then turns the
            // call into a no-op.
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
            dispatchInsets(activity, rootView, insets, listener);
        } catch (Exception e) {
            // Ignored
        }
    }

    /**
     * Dispatches the given insets and returns them unchanged.
     */
    private static WindowInsetsCompat applyInsetsInternal(Activity activity, View rootView,
                                        InsetsListener listener, View v, WindowInsetsCompat insets) {
        // The insets are passed through untouched, so this listener consumes nothing and child
        // views still see the full insets.
        dispatchInsets(activity, rootView, insets, listener);
        return insets;
    }

    /**
     * Applies insets.
     */
    public static WindowInsetsCompat applyInsets(Activity activity, View rootView,
                                        InsetsListener listener, View v, WindowInsetsCompat insets) {
        return applyInsetsInternal(activity, rootView, listener, v, insets);
    }

    /**
     * Manually dispatches current insets.
     */
    private static void dispatchInsets(@NonNull Activity activity, @NonNull View rootView,
                                       @NonNull WindowInsetsCompat insets, @NonNull InsetsListener listener) {

        // Get system bars insets
        androidx.core.graphics.Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        androidx.core.graphics.Insets navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

        int sbTop = statusBarInsets.top;
        int nbBottom = navBarInsets.bottom;

        // If all zero and already dispatched, skip
        if (sbTop == 0 && nbBottom == 0 && statusBarTop > 0) {
            // When a pass reports both bars as zero after a positive status bar height was
            // recorded, the cached values and the listener are left as they were.
            return;
        }

        // Calculate values
        int sbHeight = sbTop;
        int navHeight = nbBottom;

        // Get gesture insets
        int gestureHeight = 0;
        if (Build.VERSION.SDK_INT >= 29) {
            // System gesture insets exist from API 29, so earlier versions report a gesture height
            // of zero.
            gestureHeight = insets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom;
        }

        // Get cutout
        int cutoutHeight = 0;
        boolean hasCutout = false;
        if (Build.VERSION.SDK_INT >= 28) {
            android.view.WindowInsets windowInsets = insets.toWindowInsets();
            if (windowInsets != null) {
                DisplayCutout cutout = windowInsets.getDisplayCutout();
                if (cutout != null) {
                    hasCutout = true;
                    // The cutout height is never below the status bar; for example, a safe inset
                    // of 80 with a status bar of 96 gives 96.
                    cutoutHeight = Math.max(cutout.getSafeInsetTop(), sbHeight);
                }
            }
        }

        // Check if nav hidden
        boolean navHidden = isNavBarHidden(activity, navHeight, gestureHeight);
        if (navHidden) {
            // A bar judged hidden is reported with zero height even if the insets gave it a size.
            navHeight = 0;
        }

        // Check if values changed
        boolean changed = (sbHeight != statusBarTop) || (navHeight != navBarBottom) || (cutoutHeight != cutoutTop);

        // Gesture height and cutout presence are not compared, so a change in only those is not
        // reported.
        if (!changed) {
            // On the first dispatch navBarVisible is null, which forces a notification even when
            // every height matches the reset cache.
            changed = navBarVisible == null || !navHidden != navBarVisible;
        }

        // All six cached fields are updated together before the listener runs, so the getters
        // match the values it receives.
        if (changed) {
            // Update cached values
            statusBarTop = sbHeight;
            navBarBottom = navHeight;
            cutoutTop = cutoutHeight;
            navBarVisible = !navHidden;
            gestureBottom = gestureHeight;
            cutoutPresent = hasCutout;

            // Notify listener
            listener.onInsetsChanged(sbHeight, navHeight, gestureHeight, cutoutHeight, !navHidden, hasCutout);
        }
    }

    /**
     * Checks if navigation bar is hidden.
     */
    private static boolean isNavBarHidden(Context context, int navBottom, int gestureBottom) {
        // Checks run in order and the first match decides: four settings flags, a brand-specific
        // height test, gesture heuristics, a tall-screen test, and finally a zero-height fallback.
        try {
            android.content.ContentResolver resolver = context.getContentResolver();

            // Check FSG (full screen gesture) nav setting
            int fsg = Settings.Global.getInt(resolver, "force_fsg_nav", 0);
            // A missing setting reads as the default 0, so only an explicitly nonzero flag means
            // the bar is hidden.
            if (fsg != 0) return true;

            // Check navigation bar min height
            fsg = Settings.Global.getInt(resolver, "navigationbar_is_min", 0);
            if (fsg != 0) return true;

            // Check gesture navigation
            fsg = Settings.Secure.getInt(resolver, "navigation_gesture_on", 0);
            if (fsg != 0) return true;

            // Check hide nav bar
            fsg = Settings.Secure.getInt(resolver, "hide_navigationbar_enable", 0);
            if (fsg != 0) return true;
        } catch (Exception e) {
            // Ignored
        }

        // Samsung specific - if nav less than 30dp
        String brand = Build.BRAND.toLowerCase();
        // This test applies only on API 28 to devices whose brand string contains the named
        // vendor.
        if (brand.contains("samsung") && Build.VERSION.SDK_INT == 28) {
            float density = context.getResources().getDisplayMetrics().density;
            if (density == 0.0f) density = 1.0f;

            int navDp = navBottom;
            if (navDp > 0) {
                // The inset is in pixels; for example, 84 px at density 3.0 is 28 dp, which is
                // below 30, so the bar counts as hidden.
                float navDpValue = navDp / density;
                if (navDpValue < 30.0f) return true;
            }
        }

        // Android 10+ gesture check
        if (Build.VERSION.SDK_INT >= 29) {
            if (navBottom == 0 && gestureBottom > 0) return true;
            // Example: a navigation inset of 48 and a gesture inset of 46 differ by 2, which is
            // within 5, so the bar counts as a gesture strip.
            if (navBottom > 0 && gestureBottom > 0 && Math.abs(navBottom - gestureBottom) <= 5) {
                return true;
            }
        }

        // Tall display check
        try {
            android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int maxDim = Math.max(metrics.widthPixels, metrics.heightPixels);
            int minDim = Math.min(metrics.widthPixels, metrics.heightPixels);

            // Example: 2400 by 1080 gives a ratio of 2.22, which is above 1.85; the limit is then
            // 5% of 2400, or 120, so a 63 px bar counts as hidden and a 126 px bar does not.
            if (((float) maxDim / (float) minDim) > 1.85f) {
                if (navBottom < ((float) maxDim * 0.05f)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Ignored
        }

        // If no earlier test matched, only a zero inset counts as hidden.
        return navBottom == 0;
    }

    // Getters for cached values

    public static int getStatusBarTop() { return statusBarTop; }
    public static int getNavBarBottom() { return navBarBottom; }
    public static int getCutoutTop() { return cutoutTop; }
    public static int getGestureBottom() { return gestureBottom; }
    public static boolean isNavBarVisible() {
        // Before any dispatch the getters return -1 for sizes and false for both flags.
        return navBarVisible != null ? navBarVisible : false;
    }
    public static boolean isCutoutPresent() {
        return cutoutPresent != null ? cutoutPresent : false;
    }
}
