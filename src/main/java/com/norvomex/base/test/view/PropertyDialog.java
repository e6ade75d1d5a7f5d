/*
 * A dialog that collects an event name and any number of typed key and value rows, then turns them
 * into an EventData for a listener. onCreate sizes the window, binds views and adds one empty row.
 * Confirm validates every row, converts each value by the type picked in its spinner, and
 * dismisses only when every field passes.
 */
package com.norvomex.base.test.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norvomex.base.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyDialog extends Dialog {

    private final ConfirmListener listener;
    private TextView addPropertyBtn;
    private Button cancelBtn;
    private Button confirmBtn;
    private EditText eventNameEdit;
    private LinearLayout propertyContainer;

    public PropertyDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.func_property_dialog);
        // The window gets a transparent background and a width of 90 percent of the screen: 1080
        // pixels gives 972.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int windowWidth = (int) (screenWidth * 0.9);
            getWindow().setLayout(windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The views must be bound first, because addPropertyRow adds to propertyContainer.
        bindViews();
        addPropertyRow();  // 初始添加一行属性
    }

    private void bindViews() {
        eventNameEdit = findViewById(R.id.etEventName);
        propertyContainer = findViewById(R.id.llPropertyContainer);
        addPropertyBtn = findViewById(R.id.btnAddProperty);
        cancelBtn = findViewById(R.id.btnCancel);
        confirmBtn = findViewById(R.id.btnConfirm);
        addPropertyBtn.setOnClickListener(v -> addPropertyRow());

        cancelBtn.setOnClickListener(v -> dismiss());

        confirmBtn.setOnClickListener(v -> submit());
    }

    private void addPropertyRow() {
        // Inflated with attachToRoot false so the row takes the container's layout params but is
        // added only by the addView call below.
        View propertyView = LayoutInflater.from(getContext()).inflate(R.layout.item_property, propertyContainer, false);
        ImageView delBtn = propertyView.findViewById(R.id.btnDelete);
        // Each delete button removes only the row it was inflated with.
        delBtn.setOnClickListener(v -> propertyContainer.removeView(propertyView));
        propertyContainer.addView(propertyView);
    }

    private void submit() {
        String eventName = eventNameEdit.getText().toString().trim();
        // The name is trimmed, so a name of only spaces is rejected with a toast and nothing else
        // happens.
        if (TextUtils.isEmpty(eventName)) {
            Toast.makeText(getContext(), "请输入事件名称", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> propMap = new LinkedHashMap<>();
        boolean isError = false;
        // The loop continues past bad rows so that every faulty field shows its error in a single
        // pass. An empty container yields an empty map, which is accepted.
        for (int i = 0; i < propertyContainer.getChildCount(); i++) {
            View row = propertyContainer.getChildAt(i);
            EditText etKey = row.findViewById(R.id.etKey);
            EditText etValue = row.findViewById(R.id.etValue);
            Spinner spType = row.findViewById(R.id.spType);
            String key = etKey.getText().toString().trim();
            String valText = etValue.getText().toString().trim();

            // A row with an empty key is flagged and skipped, and its value is not checked.
            if (TextUtils.isEmpty(key)) {
                etKey.setError("Key 不能为空");
                isError = true;
                continue;
            }

            String type = spType.getSelectedItem().toString();
            Object value = valText;
            switch (type) {
                case "Long":
                    try {
                        // A blank value fails to parse here too, so numeric rows need text.
                        value = Long.parseLong(valText);
                    } catch (NumberFormatException e) {
                        etValue.setError("值格式不正确");
                        isError = true;
                        continue;
                    }
                    break;
                case "Double":
                    try {
                        value = Double.parseDouble(valText);
                    } catch (NumberFormatException e) {
                        etValue.setError("值格式不正确");
                        isError = true;
                        continue;
                    }
                    break;
                case "Boolean":
                    // Only "true" in any letter case gives true. Any other text, blank included,
                    // gives false without an error.
                    value = "true".equalsIgnoreCase(valText);
                    break;
                case "String":
                default:
                    value = valText;
                    break;
            }
            // LinkedHashMap keeps row order. A repeated key overwrites the earlier value but keeps
            // its first position.
            propMap.put(key, value);
        }

        // Any error keeps the dialog open and sends nothing.
        if (isError) {
            return;
        }

        // With no listener, a valid form only closes the dialog.
        if (listener != null) {
            listener.onConfirm(new EventData(eventName, propMap));
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm(@NonNull EventData data);
    }
}
