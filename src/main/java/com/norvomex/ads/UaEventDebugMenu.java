/*
 * Adds entries to TrackerManager's shared history list; each entry either reads the UaEventManager
 * singleton or changes it. Entries that need a number open a numeric input dialog and pass its
 * trimmed text to a ValueConsumer. A value that fails to parse is logged to the tracker at ERROR
 * level and changes nothing. A static flag keeps register from adding the entries more than once
 * per process.
 */
package com.norvomex.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.util.rx.ValueConsumer;

/**
 * UaEvent 的调试入口，挂进 {@link com.norvomex.base.test.TrackerManager} 的事件列表。
 * 四项功能：查看状态快照、模拟收益、重置状态、天数偏移。
 */
public class UaEventDebugMenu
{
    private static final String TAG = "UaEvent";
    /**
     * Static and never reset here, so it holds for the life of the process.
     */
    private static boolean initialized = false;

    private UaEventDebugMenu() {}

    private static UaEventManager getTrackerInstance()
    {
        return UaEventManager.getInstance();
    }

    private static void showEditDialog(Context context, String title,
            String defaultValue, ValueConsumer<String> onConfirm)
    {
        final EditText editText = new EditText(context);
        // Opens a signed decimal keyboard, but each caller still parses the text, so integer
        // consumers must cope with decimal input.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setText(defaultValue);
        // Places the cursor after the prefilled default.
        editText.setSelection(editText.getText().length());

        FrameLayout container = new FrameLayout(context);
        int pad = dpToPx(context, 16);
        // 16 dp on the sides, half of that on top, and none at the bottom.
        container.setPadding(pad, pad / 2, pad, 0);
        container.addView(editText, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(container)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Trimmed so that surrounding spaces do not break parsing. Cancel closes the
                    // dialog without calling the consumer.
                    String value = editText.getText().toString().trim();
                    onConfirm.accept(value);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 显示文本内容的弹窗。
     */
    public static void showEventDialog(Context context, String content)
    {
        showTextDialog(context, "ua_event 状态", content);
    }

    private static void showTextDialog(Context context, String title, String content)
    {
        // Null or empty content shows a placeholder instead of a blank dialog.
        String text = TextUtils.isEmpty(content) ? "(空)" : content;

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(12);
        textView.setTextIsSelectable(true);

        int pad = dpToPx(context, 16);
        textView.setPadding(pad, pad / 2, pad, 0);

        // A scroll view keeps long snapshots readable, and the selectable text can be copied.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(textView);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scrollView)
                .setPositiveButton("关闭", null)
                .show();
    }

    private static int dpToPx(Context context, int dp)
    {
        // The cast truncates rather than rounds: 16 dp at density 2.625 gives 42, and at density
        // 1.5 gives 24.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * 注册到 TrackerManager 的事件历史列表，重复调用只注册一次。
     */
    public static void register()
    {
        if (initialized) return;
        initialized = true;
        TrackerManager tracker = TrackerManager.getInstance();

        tracker.addHistory(new TrackerManager.EventItem()
        {
            @Override
            public String getValue() { return "状态快照"; }

            @Override
            public void show(Context context)
            {
                // Taken once and used for both the log entry and the dialog, so both show the same
                // text.
                String content = getTrackerInstance().snapshot();
                // 同步把内容记录到 TrackerManager
                tracker.trackText(TAG, "状态快照", LogLevel.NORMAL, content);
                showEventDialog(context, content);
            }

            @Override
            public String getName() { return TAG; }
        });

        tracker.addHistory(new TrackerManager.EventItem()
        {
            @Override
            public String getValue() { return "模拟收益(带mock)"; }

            @Override
            public void show(Context context)
            {
                showInputDialog(context, "模拟广告收益（USD）", "10", (ValueConsumer<String>) text ->
                {
                    double value = 0;
                    try
                    {
                        // A valid amount is added as rewarded revenue.
                        value = Double.parseDouble(text);
                    }
                    catch (Exception e)
                    {
                        tracker.trackText(TAG, "金额非法: " + text, LogLevel.ERROR, "");
                        return;
                    }
                    getTrackerInstance().addRevenue(value, "rewarded");
                });
            }

            @Override
            public String getName() { return TAG; }
        });

        tracker.addHistory(new TrackerManager.EventItem()
        {
            @Override
            public String getValue() { return "重置状态"; }

            @Override
            public void show(Context context)
            {
                // Runs at once, with no confirmation step.
                getTrackerInstance().reset();
            }

            @Override
            public String getName() { return TAG; }
        });

        tracker.addHistory(new TrackerManager.EventItem()
        {
            @Override
            public String getValue() { return "天数偏移"; }

            @Override
            public void show(Context context)
            {
                showInputDialog(context, "livingDay 偏移（天，可负）", "1", (ValueConsumer<String>) text ->
                {
                    try
                    {
                        // Integer.parseInt rejects the decimals the keyboard allows, so 1.5 is
                        // logged as invalid and the offset stays the same, while -2 is accepted.
                        getTrackerInstance().setDayOffset(Integer.parseInt(text));
                    }
                    catch (Exception e)
                    {
                        tracker.trackText(TAG, "天数非法: " + text, LogLevel.ERROR, "");
                        return;
                    }
                });
            }

            @Override
            public String getName() { return TAG; }
        });
    }

    /**
     * Performs the same trim-and-forward step as the dialog's positive button, for callers that
     * build their own dialog.
     */
    public static void onConfirmClick(EditText edit, ValueConsumer onConfirm, DialogInterface dialog, int which)
    {
        onEditConfirmed(onConfirm, edit, dialog, which);
    }

    public static UaEventManager getTracker()
    {
        return getTrackerInstance();
    }

    /**
     * Public alias of showEditDialog that takes a raw ValueConsumer.
     */
    public static void showInputDialog(Context context, String s, String s1, ValueConsumer valueConsumer)
    {
        showEditDialog(context, s, s1, valueConsumer);
    }

    private static void onEditConfirmed(ValueConsumer onConfirm, EditText edit, DialogInterface dialog, int which)
    {
        String value = edit.getText().toString().trim();
        onConfirm.accept(value);
    }
}
