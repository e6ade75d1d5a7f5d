/*
 * Shows a splash layout over a root view and later removes it, keeping the current cover view and
 * splash view in static fields so later calls can find them. loadAndAddSplash first clears any
 * earlier pair, then adds a full-size cover in the theme's window background color, inflates the
 * named layout on top, fades it in and schedules the cover's removal. hideSplash removes the
 * cover, fades the splash out and removes it when the fade ends; isRemoving makes a second hide
 * return while a fade is running. The view calls must run on the main thread, which is where
 * mainHandler posts its work.
 */
package com.android.client;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.helpers.MultiAdapter;
import lifecycle.LifecycleTask;
import common.AppLogger;

public class SplashImageLoader {

    /**
     * Volatile, so a read from another thread sees the latest assignment; each field holds the
     * view added by the most recent load, or null once that view has been removed.
     */
    private static volatile View fastCoverView;
    private static volatile View currentSplashView;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True from the start of a hide fade until its end action runs; removeSplashImmediate and
     * loadAndAddSplash also reset it to false.
     */
    private static volatile boolean isRemoving = false;

    /**
     * Returns the theme's windowBackground only when it resolves to a color integer; a drawable or
     * any other resource type falls back to white.
     */
    private static int getWindowBackgroundColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true);
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return typedValue.data;
        }
        return Color.WHITE; // 默认白色
    }


    public static void loadAndAddSplash(Context context, String splashImageName, ViewGroup rootView) {
        try {
            // If any argument is null, the method returns before anything is removed or added.
            if (context == null || rootView == null || splashImageName == null) {
                return;
            }

            // 先移除已存在的资源（立即同步）
            removeSplashImmediate(rootView);

            isRemoving = false;

            final int startBgColor = getWindowBackgroundColor(context);

            // 1) 快速覆盖层
            View fastCover = new View(context);
            try {
                if (startBgColor == Color.WHITE) {
                    fastCover.setBackgroundColor(Color.WHITE);
                } else {
                    fastCover.setBackgroundColor(startBgColor);
                }
            } catch (Exception ignored) {}
            // Clickable and focusable so that touches land on the cover instead of on the views
            // beneath it.
            fastCover.setClickable(true);
            fastCover.setFocusable(true);
            fastCover.setAlpha(1f);
            // The cover is recorded before it is added, so the delayed removal and hideSplash can
            // match and remove this exact view.
            fastCoverView = fastCover;
            rootView.addView(fastCover,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            // 2) 查找并inflate启动页布局
            int layoutId = context.getResources().getIdentifier(splashImageName, "layout", context.getPackageName());
            // If the layout name is unknown, the cover stays in place and no delayed removal is
            // scheduled, so the cover remains until hideSplash or the next load removes it.
            if (layoutId == 0) {
                return;
            }

            // attachToRoot is false, so the view is added only by the addView call below, after
            // its properties have been set.
            View splashView = LayoutInflater.from(context).inflate(layoutId, rootView, false);

            // 3) 设置背景色
            splashView.setClickable(true);
            splashView.setFocusable(true);
            try {
                if (startBgColor == Color.WHITE) {
                    splashView.setBackgroundColor(Color.WHITE);
                } else {
                    splashView.setBackgroundColor(startBgColor);
                }
            } catch (Exception ignored) {}

            // Stored before the view is added, so hideSplash can find it as soon as it is
            // attached.
            currentSplashView = splashView;

            // 4) 添加到根视图
            rootView.addView(splashView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            // 5) 容器初始状态
            splashView.setAlpha(0f);
            // The splash is added invisible and 2% larger, and the 250 ms animation below brings
            // it to full opacity and normal size.
            splashView.setScaleX(1.02f);
            splashView.setScaleY(1.02f);

            // 6) Logo处理
            ImageView logoImageView = splashView.findViewWithTag("logo");
            // Only a descendant tagged "logo" is adjusted. It must be an ImageView whose layout
            // params are ConstraintLayout params; otherwise a cast throws and the outer catch ends
            // the load before the fade-in starts.
            if (logoImageView != null) {
                // Cancels any running logo animation before the logo is reset to 0 alpha and 92%
                // scale.
                logoImageView.animate().cancel();
                logoImageView.setAlpha(0f);
                logoImageView.setScaleX(0.92f);
                logoImageView.setScaleY(0.92f);

                int orientation = context.getResources().getConfiguration().orientation;
                boolean isLandscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);
                // With constraints that span a 1000 px wide parent, the logo gets 700 px in
                // portrait and 250 px in landscape; matchConstraintPercentWidth takes effect only
                // when the view uses a percent width constraint.
                float logoWidthRatio = isLandscape ? 0.25f : 0.70f;

                final ConstraintLayout.LayoutParams icLP =
                        (ConstraintLayout.LayoutParams) logoImageView.getLayoutParams();
                icLP.matchConstraintPercentWidth = logoWidthRatio;
                logoImageView.setLayoutParams(icLP);
            }

            // 7) 动画
            splashView.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(250)
                    .start();

            // 稍后移除快速覆盖层
            mainHandler.postDelayed(() -> removeFastCover(fastCover, rootView), 5);

            // The cover is removed 5 ms after scheduling, so the splash's own background takes
            // over early in its 250 ms fade-in; the logo fades and scales up over 450 ms, longer
            // than the container.
            if (logoImageView != null) {
                logoImageView.animate().cancel();
                logoImageView.animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(450)
                        .start();
            }

        } catch (Exception e) {
            // Any exception is printed and swallowed, and whatever views were already added stay
            // in place.
            e.printStackTrace();
        }
    }

    /**
     * Removes nothing directly; it posts a LifecycleTask built from rootView and 2 to the
     * main-thread handler.
     */
    public static void removeSplash(ViewGroup rootView) {
        mainHandler.post(new LifecycleTask(rootView, 2));
    }

    /**
     * Removes the cover only if it is still the current one. Example: load A schedules the removal
     * of cover A, then load B replaces it; when A's task runs, fastCoverView is cover B, so
     * nothing is removed.
     */
    private static void doRemoveFastCover(View cover, ViewGroup rootView) {
        try {
            if (fastCoverView != null && fastCoverView == cover) {
                if (fastCoverView.getParent() == rootView) {
                    rootView.removeView(fastCoverView);
                }
                fastCoverView = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Called by the delayed task that loadAndAddSplash posts.
     */
    public static void removeFastCover(View cover, ViewGroup rootView) {
        doRemoveFastCover(cover, rootView);
    }

    /**
     * Runs the hide directly on the calling thread; unlike removeSplash, it posts nothing.
     */
    public static void hideSplash(ViewGroup rootView) {
        doHideSplash(rootView);
    }

    private static void doHideSplash(ViewGroup rootView) {
        try {
            // While a fade-out is running, further calls return here, so a repeated hide cannot
            // start a second fade.
            if (isRemoving) {
                AppLogger.log("unity", "call hide splash: isRemoving");
                return;
            }

            // The cover is removed at once, without a fade, even if its 5 ms removal has not run
            // yet; that later task then finds fastCoverView null and does nothing.
            try {
                if (fastCoverView != null) {
                    if (fastCoverView.getParent() == rootView) {
                        rootView.removeView(fastCoverView);
                    }
                    fastCoverView = null;
                }
            } catch (Exception ignored) {}

            View splash = currentSplashView;
            if (splash == null) {
                AppLogger.log("unity", "call hide splash: splashView is null");
                return;
            }

            // A splash no longer attached to this root is dropped from the field instead of being
            // faded, so later hides do not try it again.
            if (splash.getParent() != rootView) {
                currentSplashView = null;
                AppLogger.log("unity", "call hide splash: splashView parent error");
                return;
            }

            // Set before the fade starts; only the end action, removeSplashImmediate or a new load
            // clears it.
            isRemoving = true;

            // Cancelling a fade-in that is still running lets the 220 ms fade-out start from the
            // current alpha.
            splash.animate().cancel();

            // The end action runs only when the fade finishes normally; if the fade is cancelled,
            // as removeSplashImmediate does, that method resets isRemoving itself.
            splash.animate().alpha(0f)
                    .setDuration(220)
                    .withEndAction(() -> finishRemoveSplash(splash, rootView))
                    .start();

        } catch (Exception e) {
            AppLogger.log("unity", MultiAdapter.appendErrorMessage(e, new StringBuilder("call hide splash: splashView remove error:")));
            e.printStackTrace();
        }
    }

    /**
     * Called from the end action of the fade-out.
     */
    public static void finishRemoveSplash(View splash, ViewGroup rootView) {
        doFinishRemoveSplash(splash, rootView);
    }

    //动画结束
    private static void doFinishRemoveSplash(View splash, ViewGroup rootView) {
        try {
            // The splash is removed only from the root it was shown in; the static field is
            // cleared only if no newer splash has replaced it in the meantime.
            if (splash.getParent() == rootView) {
                rootView.removeView(splash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currentSplashView == splash) currentSplashView = null;
        // Cleared even when the removal threw, so later hides are not blocked.
        isRemoving = false;
        AppLogger.log("unity", "call hide splash: splashView remove animation end");
    }

    /**
     * Removes the cover and the splash at once, with no animation, and clears both fields and
     * isRemoving; a view whose parent is a different view group is dropped from its field but left
     * attached.
     */
    private static void removeSplashImmediate(ViewGroup rootView) {
        try {
            try {
                if (fastCoverView != null) {
                    if (fastCoverView.getParent() == rootView) {
                        rootView.removeView(fastCoverView);
                    }
                    fastCoverView = null;
                }
            } catch (Exception ignored) {}

            if (currentSplashView != null) {
                // Cancelling first stops a running fade-out, so its end action does not fire later
                // for this splash.
                currentSplashView.animate().cancel();
                if (currentSplashView.getParent() == rootView) {
                    rootView.removeView(currentSplashView);
                }
                currentSplashView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isRemoving = false;
    }
}
