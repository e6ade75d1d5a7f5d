/*
 * A gray icon button added straight to a WindowManager that tells taps from drags and slides to a
 * screen edge after a drag. Touches reach handleTouch through TouchListener, clicks reach onTap
 * through ClickDispatcher, and animation frames reach updateAnimatedPosition through
 * AnimatorUpdateDispatcher. The touch handler, the long-press runnable and the animator share the
 * window layout params and the dragMode and hasMoved flags. attachTo must run before the first
 * touch, because every path writes layoutParams and calls windowManager.
 */
package com.norvomex.base.test.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.norvomex.base.R;

public class FloatingButton extends ImageView {

    /**
     * Measured in raw pixels on each axis separately, so a 6 by 8 pixel wobble still counts as a
     * tap.
     */
    private static final int TOUCH_SLOP = 10; // 拖动阈值
    /**
     * Drag mode starts only if the finger stays within the slop for this long, because any larger
     * move cancels the pending runnable first.
     */
    private static final int LONG_PRESS_DELAY_MS = 300;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Handler handler;
    /**
     * Kept in a field so that removeCallbacks can cancel the same instance that postDelayed
     * queued.
     */
    private Runnable longPressRunnable;

    private int initialX, initialY;
    private float touchDownRawX, touchDownRawY;
    private int screenWidth;
    private boolean dragMode = false;
    private boolean hasMoved = false;

    public FloatingButton(Context context) {
        super(context);
        initView(context);
    }

    /**
     * These static bridges let the listener classes in this package reach private methods.
     */
    public static void applyAnimationFrame(FloatingButton button, int originX, int targetX, int originY, int targetY, ValueAnimator animation) {
        button.updateAnimatedPosition(originX, targetX, originY, targetY, animation);
    }

    public static void dispatchClick(FloatingButton button, View view) {
        button.handleClick(view);
    }

    public static boolean dispatchTouch(FloatingButton button, View view, MotionEvent event) {
        return button.handleTouch(view, event);
    }

    public static void dispatchLongPress(FloatingButton button) {
        button.enableDragMode();
    }

    private void initView(Context context) {
        int padding = 12;
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.GRAY);
        setImageResource(R.drawable.icon_warning);

        handler = new Handler(Looper.getMainLooper());
        // Read once at construction. snapToEdge uses it as the full width to pick its target x.
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        // 长按后进入拖动模式
        longPressRunnable = this::enableDragMode;

        setOnTouchListener(new TouchListener(this, 0));

        setOnClickListener(new ClickDispatcher(this, 0));

    }

    /**
     * Sets the fields that the touch and animation code depend on, then shows the view with the
     * given params.
     */
    public void attachTo(WindowManager windowManager, WindowManager.LayoutParams params) {
        this.windowManager = windowManager;
        this.layoutParams = params;
        windowManager.addView(this, params);
    }

    public void setHighlighted(boolean highlighted) {
        // A red filter when highlighted and a white one otherwise.
        setColorFilter(highlighted ? 0xFFFF0000 : 0xFFFFFFFF);
    }

    private boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                // The window position at touch-down is the base that drag offsets are added to.
                initialX = layoutParams.x;
                initialY = layoutParams.y;
                hasMoved = false;
                dragMode = false;
                handler.postDelayed(longPressRunnable, LONG_PRESS_DELAY_MS);
                return true;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - touchDownRawX;
                float dy = event.getRawY() - touchDownRawY;

                if (Math.abs(dx) > TOUCH_SLOP || Math.abs(dy) > TOUCH_SLOP) {
                    hasMoved = true;
                    handler.removeCallbacks(longPressRunnable);
                }

                if (dragMode) {
                    // Position is the base plus total finger travel: with initialX 100 and dx
                    // 40.7, x becomes 140.
                    layoutParams.x = initialX + (int) dx;
                    layoutParams.y = initialY + (int) dy;
                    windowManager.updateViewLayout(this, layoutParams);
                }
                return true;

            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressRunnable);

                // Only a press that neither moved nor reached drag mode counts as a click, which
                // leads through ClickDispatcher to onTap.
                if (!hasMoved && !dragMode) {
                    performClick();
                }

                // A move past the slop without drag mode also snaps, even though the window did
                // not follow the finger.
                if (hasMoved || dragMode) {
                    snapToEdge();
                }

                return true;
        }

        // Other actions are not consumed and leave the flags as they are.
        return false;
    }

    private void handleClick(View view) {
        onTap();
    }

    private void enableDragMode() {
        dragMode = true;
    }

    /**
     * Picks a side from the button's center: with screenWidth 1080, x -300 and width 100, the
     * center is -250, so the target is -540. A center of 0 or more goes to 540, and y is kept.
     */
    private void snapToEdge() {
        int winWidth = getWidth();
        int centerX = layoutParams.x + winWidth / 2;

        int targetX;
        if (centerX < 0) {
            targetX = -screenWidth / 2;
        } else {
            targetX = screenWidth / 2;
        }

        int startY = layoutParams.y;

        animateToPosition(targetX, startY);
    }

    private void animateToPosition(int targetX, int targetY) {
        // Animates a fraction from 0 to 1 over 200 ms. The origin is captured now, and each frame
        // goes through AnimatorUpdateDispatcher kind 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        int originX = layoutParams.x;
        int originY = layoutParams.y;

        animator.setDuration(200);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, originX, targetX, originY, targetY, 0));
        animator.start();
    }

    private void updateAnimatedPosition(int originX, int targetX, int originY, int targetY, ValueAnimator animation) {

        float fraction = (float) animation.getAnimatedValue();
        // Linear interpolation: with origin 100, target 540 and fraction 0.5, x becomes 320. The
        // int cast truncates fractional pixels.
        layoutParams.x = (int) (originX + fraction * (targetX - originX));
        layoutParams.y = (int) (originY + fraction * (targetY - originY));
        windowManager.updateViewLayout(this, layoutParams);

    }

    /**
     * Empty hook run on a tap, which callers can override to react.
     */
    public void onTap() {
    }
}
