/*
 * Builds the debug dialogs that subclasses open: a pretty-printed JSON viewer with a copy button,
 * a plain message box, a one-line text prompt, a login-type picker and an achievement form. Each
 * public method builds its views in code, puts them in an AlertDialog and hands the user's choice
 * back through the callback it receives. Text shown as JSON first passes through formatJson, which
 * falls back to the raw string when it cannot be handled. No state is kept between calls, since
 * each dialog is held only in locals of the method that shows it.
 */
package com.norvomex.base.test.view.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import com.norvomex.base.util.AppUtil;
import com.norvomex.base.util.rx.ValueConsumer;

import java.util.TimeZone;

import callback.PairCallback;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * Package-private base class whose subclasses call these helpers from list row clicks.
 */
class DialogsFragment extends Fragment {

    /**
     * Returns the input re-serialized with fastjson's PrettyFormat indentation, so a compact
     * object such as {"a":1} comes back spread over several indented lines. obj is reassigned only
     * after toJSONString returns, so if parsing or serializing throws, the catch leaves obj
     * untouched and the original text is returned as is.
     */
    private String formatJson(String obj) {
        try {
            // reads JSON's static defaults before parsing
            TimeZone timeZone = JSON.defaultTimeZone;
            Object parsed = null;
            // A null input skips the parser, so the null itself is what gets serialized.
            if (obj != null) {
                DefaultJSONParser parser = new DefaultJSONParser(obj, ParserConfig.global, JSON.DEFAULT_PARSER_FEATURE);
                parsed = parser.parse(null);
                parser.handleResovleTask(parsed);
                // close() runs after parse and handleResovleTask(), so the parser is released only once those
                // calls are done.
                parser.close();
            }
            obj = JSON.toJSONString(parsed, SerializerFeature.PrettyFormat);
        } catch (Exception ignored) {

        }

        return obj;
    }

    /**
     * Shows a form for an achievement id and, unless onlyStepValue is true, an absolute step
     * value; on confirm the callback receives the id and the step, which is 0 when onlyStepValue
     * is true.
     */
    public void showAchievementDialog(String title, boolean onlyStepValue, PairCallback<String, Integer> callback) {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);

        // Red label that stays empty until validation fails, then shows why the input was
        // rejected.
        TextView messageView = new TextView(getContext());
        messageView.setTextSize(16);
        messageView.setTextColor(Color.RED);
        container.addView(messageView);

        EditText idEdit = new EditText(getContext());
        idEdit.setHint("成就id");
        container.addView(idEdit);

        // Stays null when onlyStepValue is true; the click handler reads it only under the
        // opposite condition.
        final EditText stepEdit;
        if (!onlyStepValue) {
            TextView stepTips = new TextView(getContext());
            stepTips.setTextSize(14);
            stepTips.setText("按照step更新进度\n如后台配置此成就需要100step,则step最大值为100\n此处输入值为当前最大step值，非增量！！！");
            container.addView(stepTips);
            stepEdit = new EditText(getContext());
            stepEdit.setHint("新进度");
            stepEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            container.addView(stepEdit);
        } else {
            stepEdit = null;
        }

        AlertDialog achievementDialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(container)
                .setNegativeButton("关闭", null)
                .setPositiveButton("确定", null)
                .create();
        achievementDialog.show();
        // Dialog buttons exist only after show(), so the positive listener is replaced here;
        // because this listener does not dismiss on its own, rejected input keeps the dialog open
        // with the error shown.
        achievementDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String idValue = idEdit.getText().toString();
                        if (TextUtils.isEmpty(idValue)) {
                            messageView.setText("成就id无效");
                            return;
                        }

                        // Example: "100" passes and is sent as 100, while "0", "-5", an empty
                        // field or "abc" all show the step error and return without calling back.
                        int stepValue = 0;
                        if (!onlyStepValue) {
                            try {
                                stepValue = Integer.parseInt(stepEdit.getText().toString());
                                if (stepValue <= 0) {
                                    messageView.setText("step 输入无效");
                                    return;
                                }
                            } catch (Exception e) {
                                messageView.setText("step 输入无效");
                                return;
                            }
                        }

                        if (callback != null) {
                            callback.onResult(idValue, stepValue);
                        }

                        // Reached only on valid input, and only after the callback has run.
                        achievementDialog.cancel();
                    }
                });
    }

    /**
     * Shows message pretty-printed in a selectable, scrollable view; a null or empty message
     * returns without showing anything.
     */
    public void showCopyableText(String title, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        String formatted = formatJson(message);

        TextView textView = new TextView(getContext());
        textView.setText(formatted);
        textView.setPadding(40, 40, 40, 40);
        textView.setTextIsSelectable(true); // 允许选择文本

        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(textView);

        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(scrollView)
                .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Copies the original message, not the pretty-printed text on screen.
                        AppUtil.copyToClipboard(message);
                    }
                })
                .setNegativeButton("关闭", null)
                .create()
                .show();
    }

    /**
     * Lists one button per login type, plus an anonymous option when hasAnonymous is true; tapping
     * any of them passes that button's tag string to callback and then closes the dialog.
     */
    public void showLoginDialog(String title, boolean hasAnonymous, ValueConsumer<String> callback) {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);

        // Created before the buttons so the shared listener can capture it and dismiss it once a
        // choice is made.
        AlertDialog inputDialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(container)
                .setNegativeButton("关闭", null)
                .create();

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag set on each button is the value reported, e.g. tapping the Facebook
                // button sends "Facebook".
                String type = (String) v.getTag();

                if (callback != null) {
                    callback.accept(type);
                }

                if (inputDialog != null) {
                    inputDialog.dismiss();
                }
            }
        };

        Button googleBtn = new Button(getContext());
        googleBtn.setText("Google");
        googleBtn.setTag("Google");
        googleBtn.setOnClickListener(clickListener);
        container.addView(googleBtn);

        Button playGamesBtn = new Button(getContext());
        playGamesBtn.setText("PlayGames");
        playGamesBtn.setTag("PlayGames");
        playGamesBtn.setOnClickListener(clickListener);
        container.addView(playGamesBtn);

        Button facebookBtn = new Button(getContext());
        facebookBtn.setText("Facebook");
        facebookBtn.setTag("Facebook");
        facebookBtn.setOnClickListener(clickListener);
        container.addView(facebookBtn);

        Button emailBtn = new Button(getContext());
        emailBtn.setText("Email");
        emailBtn.setTag("Email");
        emailBtn.setOnClickListener(clickListener);
        container.addView(emailBtn);

        if (hasAnonymous) {
            Button registerBtn = new Button(getContext());
            registerBtn.setText("匿名");
            registerBtn.setTag("匿名");
            registerBtn.setOnClickListener(clickListener);
            container.addView(registerBtn);
        }

        // The buttons were added after create(), but they still appear because the dialog holds
        // this same container view.
        inputDialog.show();
    }

    /**
     * Formats text as JSON when possible and shows it as a plain dialog message.
     */
    public void showMessage(String title, String text) {
        text = formatJson(text);
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("确定", null)
                .create().show();
    }

    public void showInputDialog(String title, String hint, ValueConsumer<String> callback) {
        EditText editText = new EditText(getContext());
        editText.setHint(hint);

        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", (d, w) -> submitInput(editText, callback, d, w))
                .setNegativeButton("关闭", null)
                .create().show();
    }

    /**
     * Passes the field's text exactly as typed, including an empty string, to callback, then
     * dismisses the dialog.
     */
    private static void submitInput(EditText editText, ValueConsumer<String> callback, DialogInterface dialog, int which) {
        String input = editText.getText().toString();
        if (callback != null) {
            callback.accept(input);
        }
        dialog.dismiss();
    }
}
