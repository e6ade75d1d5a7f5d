/*
 * Builds a debug test panel whose buttons set source filters on the TrackerManager singleton,
 * start its EventQueue with this fragment as the batch listener, and then fire mock tracking
 * events. Flushed LogEntry batches come back through onFlush, are posted to the RecyclerView's
 * thread and replace the LogAdapter's list through a DiffUtil diff. A second, dynamic set of
 * two-column buttons is rebuilt from the tracker's history on view creation and on every resume.
 * lastTestName is shared between history-button clicks and the fixed buttons so that the filter
 * and queue are only restarted when the selected test changes.
 */
package com.norvomex.base.test.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvomex.base.R;
import com.norvomex.base.test.EventQueue;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogEntry;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.test.view.EventData;
import com.norvomex.base.test.view.PropertyDialog;
import com.norvomex.base.util.ToastHelper;
import com.norvomex.base.util.rx.ValueConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import callback.PairCallback;

import org.json.JSONObject;

/**
 * Acts as the click listener for every fixed button in the layout and as the queue's batch
 * listener, so one instance both triggers events and shows their logged results.
 */
public class TestFunctionFragment extends DialogsFragment implements View.OnClickListener, EventQueue.BatchListener {

    /**
     * Argument key under which newInstance stores the title.
     */
    private static final String TITLE_KEY = "title";
    /**
     * Colour parsed once per fragment and read by the inner adapter for WARNING rows.
     */
    private final int highlightColor = Color.parseColor("#FF8F00");

    private RecyclerView recyclerList;
    /**
     * Null until onCreateView runs; onFlush and onClick dereference it, so they expect the view to
     * have been created.
     */
    private LogAdapter adapter = null;
    /**
     * Set at the end of onCreateView; populateActions returns early while it is still null.
     */
    private android.view.View rootView = null;
    /**
     * Name of the history item whose filter was applied last; runAction compares against it to
     * skip re-filtering, and onClick resets it to null after clearing filters so the next history
     * click applies its filter again.
     */
    private String lastTestName = null;

    /**
     * The label is the bare value when the item has no name, otherwise the name in brackets before
     * it, e.g. name "Login" and value "open" give "[Login] open". Single-line text with end
     * ellipsis keeps long labels inside the fixed button height set by populateActions.
     */
    private android.widget.Button createActionButton(final android.content.Context context,
                                                     final TrackerManager.EventItem item) {
        String displayName = TextUtils.isEmpty(item.getName()) ? item.getValue()
                : "[" + item.getName() + "] " + item.getValue();
        android.widget.Button button = new android.widget.Button(context);
        button.setText(displayName);
        button.setTextSize(13);
        button.setTextColor(android.graphics.Color.BLACK);
        button.setAllCaps(false);
        button.setSingleLine(true);
        button.setEllipsize(android.text.TextUtils.TruncateAt.END);
        button.setOnClickListener(v -> runAction(item, context, v));
        return button;
    }

    /**
     * Applies the item's name as the only filter and starts the queue, then runs the item's own
     * show action. Repeated taps on items with the same name keep the running queue; an item with
     * an empty name leaves whatever filter is already active.
     */
    private void runAction(final TrackerManager.EventItem item,
                           final android.content.Context context,
                           final android.view.View hostView) {
        String testName = item.getName();
        TrackerManager tracker = TrackerManager.getInstance();
        if (!TextUtils.isEmpty(testName) && !testName.equals(lastTestName)) {
            tracker.setFilterNames(testName);
            EventQueue queue = tracker.getQueue();
            // getQueue can return null here, so starting is skipped in that case while
            // lastTestName is still updated.
            if (queue != null) {
                queue.start(this);
            }
            lastTestName = testName;
        }
        // Any Throwable from the item's action is caught so one failing test cannot crash the
        // panel; it is recorded instead as an ERROR-level text entry carrying the item value and
        // the error's string form.
        try {
            item.show(context);
        } catch (Throwable error) {
            tracker.trackText("Test", "测试动作异常:" + item.getValue(),
                    LogLevel.ERROR,
                    String.valueOf(error));
        }
    }

    /**
     * Standard factory: the title travels in the arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static TestFunctionFragment newInstance(String title) {

        TestFunctionFragment f = new TestFunctionFragment();

        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);

        f.setArguments(args);

        return f;
    }

    /**
     * Clears the container before rebuilding, so repeated calls from onCreateView and onResume
     * never duplicate buttons. History entries that are null or have an empty value are skipped;
     * if none remain, the container stays empty.
     */
    private void populateActions() {
        if (rootView == null) {
            return;
        }
        android.widget.LinearLayout actionContainer = rootView.findViewById(R.id.dynamic_actions);
        if (actionContainer == null) {
            return;
        }
        actionContainer.removeAllViews();

        List<TrackerManager.EventItem> actions = new ArrayList<>();
        for (TrackerManager.EventItem event : TrackerManager.getInstance().getHistory()) {
            if (event == null || TextUtils.isEmpty(event.getValue())) {
                continue;
            }
            actions.add(event);
        }
        if (actions.isEmpty()) {
            return;
        }

        android.content.Context context = rootView.getContext();
        // Converts dp to pixels with truncation, e.g. density 1.5 gives a 6 px button gap, 12 px
        // row gap and 63 px button height; density 2.0 gives 8, 16 and 84.
        float density = context.getResources().getDisplayMetrics().density;
        int buttonGap = (int) (4 * density);
        int rowGap = (int) (8 * density);
        int buttonHeight = (int) (42 * density);

        // Two buttons per row
        android.widget.LinearLayout row = null;
        for (int index = 0; index < actions.size(); index++) {
            // Even indices open a new row, and index 0 always does, so row is non-null when the
            // first button is added.
            if (index % 2 == 0) {
                row = new android.widget.LinearLayout(context);
                row.setOrientation(android.widget.LinearLayout.HORIZONTAL);
                android.widget.LinearLayout.LayoutParams rowParams =
                        new android.widget.LinearLayout.LayoutParams(
                                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = rowGap;
                actionContainer.addView(row, rowParams);
            }

            TrackerManager.EventItem item = actions.get(index);
            android.widget.Button button = createActionButton(context, item);
            android.widget.LinearLayout.LayoutParams params =
                    new android.widget.LinearLayout.LayoutParams(0, buttonHeight, 1);
            if (index % 2 == 0) {
                params.rightMargin = buttonGap;
            } else {
                params.leftMargin = buttonGap;
            }
            row.addView(button, params);
        }

        // Pad an odd last row so its single button keeps half the width
        if (row != null && actions.size() % 2 != 0) {
            View spacer = new View(context);
            android.widget.LinearLayout.LayoutParams params =
                    new android.widget.LinearLayout.LayoutParams(0, 1, 1);
            params.leftMargin = buttonGap;
            row.addView(spacer, params);
        }
    }

    @Override
    public void onFlush(final List<LogEntry> entries) {
        // View.post hands the update to the UI thread whichever thread delivered the batch; the
        // entries list is read when the Runnable runs, not at flush time.
        recyclerList.post(new Runnable() {
            @Override
            public void run() {
                    adapter.submitItems(entries);
            }
        });
    }

    /**
     * Every click first clears filters, forgets lastTestName and empties the log list, so each
     * test starts from a blank screen. Branches that log results then set their own filter and
     * start the queue before sending, so the queue is listening before the event goes out.
     */
    @Override
    public void onClick(View view) {
        TrackerManager.getInstance().clearFilters();
        lastTestName = null;
        adapter.submitItems(new ArrayList<LogEntry>());
        // Filters on four source names and sends two mock bundles, one ad-revenue event with
        // revenue 1.0 and one purchase event, both marked mock with event_src "SDK".
        if (view.getId() == R.id.all) {
            TrackerManager.getInstance().setFilterNames("Appsflyer", "Firebase", "Facebook", "IVY");
            TrackerManager.getInstance().getQueue().start(this);
            // af_ad_revenue
            Bundle revBundle = new Bundle();
            revBundle.putFloat("revenue", 1.0f);
            revBundle.putString("currency", "USD");
            revBundle.putString("event_src", "SDK");
            revBundle.putString("event_type", "ad_revenue");
            revBundle.putBoolean("mock", true);
            TrackerManager.getInstance().sendBundleEvent("af_ad_revenue",revBundle);

            // sdk_iap_purchased
            Bundle purchasedBundle = new Bundle();
            purchasedBundle.putInt("sdk_state",1);
            purchasedBundle.putString("price","$US0.0");
            purchasedBundle.putString("currency", "USD");
            purchasedBundle.putString("price_amount", "0");
            purchasedBundle.putString("conf_price", "0");
            purchasedBundle.putBoolean("force", true);
            purchasedBundle.putInt("pay_state", 3);

            purchasedBundle.putString("event_src", "SDK");
            purchasedBundle.putString("event_type", "purchase");
            purchasedBundle.putBoolean("mock", true);
            TrackerManager.getInstance().sendBundleEvent("sdk_iap_purchased",purchasedBundle);
        }else  if (view.getId() == R.id.clear_reframe) {
            TrackerManager.getInstance().sendFinish();
        }else  if (view.getId() == R.id.mod_ad_revenue) {
            // Input that fails to parse still sends an ad-revenue event, with revenue 0.0. Parsed
            // values above 1 are rejected with a toast and nothing is sent; anything else is sent
            // as given. For example "0.25" sends 0.25, "abc" sends 0.0, "2" sends nothing, and
            // "-3" is sent as -3.
            showInputDialog("输入模拟广告收入值", "广告收入值", new ValueConsumer<String>() {
                @Override
                public void accept(String value) {
                    float revenue;
                    try {
                        revenue = Float.parseFloat(value);
                    } catch (Throwable e) {
                        TrackerManager.getInstance().setFilterNames("Appsflyer", "Firebase", "Facebook", "IVY");
                        TrackerManager.getInstance().getQueue().start(TestFunctionFragment.this);
                        // af_ad_revenue
                        Bundle revBundle = new Bundle();
                        revBundle.putFloat("revenue", 0.0f);
                        revBundle.putString("currency", "USD");
                        revBundle.putString("event_src", "SDK");
                        revBundle.putString("event_type", "ad_revenue");
                        revBundle.putBoolean("mock", true);
                        TrackerManager.getInstance().sendBundleEvent("af_ad_revenue",revBundle);
                        return;
                    }

                    if (revenue > 1){
                        ToastHelper.showToast("模拟收入值过大！");
                        return;
                    }else {
                        TrackerManager.getInstance().setFilterNames("Appsflyer", "Firebase", "Facebook", "IVY");
                        TrackerManager.getInstance().getQueue().start(TestFunctionFragment.this);
                        // af_ad_revenue
                        Bundle revBundle = new Bundle();
                        revBundle.putFloat("revenue", revenue);
                        revBundle.putString("currency", "USD");
                        revBundle.putString("event_src", "SDK");
                        revBundle.putString("event_type", "ad_revenue");
                        revBundle.putBoolean("mock", true);
                        TrackerManager.getInstance().sendBundleEvent("af_ad_revenue",revBundle);
                    }
                }
            });
        }else  if (view.getId() == R.id.ab_info) {
            // Shows the value from getSdkUserId in a message dialog; no event is sent.
            showMessage("已激活AB",TrackerManager.getInstance().getSdkUserId());
        }else  if (view.getId() == R.id.active_ab) {
            // An empty id is rejected with a toast; otherwise the boolean from isBlocked on the id
            // becomes the success or failure text of the toast.
            showInputDialog("激活指定AB实验", "输入实验 id", new com.norvomex.base.util.rx.ValueConsumer<String>() {
                @Override
                public void accept(String value) {
                    if (TextUtils.isEmpty(value)){
                        Toast.makeText(view.getContext(),"无效的实验id",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean success = TrackerManager.getInstance().isBlocked(value);
                    Toast.makeText(view.getContext(),"激活实验id"+(success?"成功":"失败"),Toast.LENGTH_SHORT).show();
                }
            });
        }else  if (view.getId() == R.id.get_ab) {
            // Shows the value from getSdkToken in a message dialog.
            showMessage("所有可用的AB配置",TrackerManager.getInstance().getSdkToken());
        }else  if (view.getId() == R.id.login_facebook) {
            TrackerManager.getInstance().setFilterNames("Facebook_Auth");
            TrackerManager.getInstance().getQueue().start(this);
            TrackerManager.getInstance().sendCount("facebook", 1);
        }else  if (view.getId() == R.id.logout_facebook) {
            TrackerManager.getInstance().setFilterNames("Facebook_Auth");
            TrackerManager.getInstance().getQueue().start(this);
            TrackerManager.getInstance().sendCount("facebook", 2);
        }else  if (view.getId() == R.id.login_google) {
            TrackerManager.getInstance().setFilterNames("Google_Auth");
            TrackerManager.getInstance().getQueue().start(this);
            TrackerManager.getInstance().sendCount("google", 1);
        }else  if (view.getId() == R.id.logout_google) {
            TrackerManager.getInstance().setFilterNames("Google_Auth");
            TrackerManager.getInstance().getQueue().start(this);
            TrackerManager.getInstance().sendCount("google", 2);
        }else  if (view.getId() == R.id.login_playgames) {
            TrackerManager.getInstance().setFilterNames("PlayGames_Auth");
            TrackerManager.getInstance().getQueue().start(this);
            TrackerManager.getInstance().sendCount("playgames", 1);
        }else  if (view.getId() == R.id.logout_playgames) {
            TrackerManager.getInstance().setFilterNames("PlayGames_Auth");
            TrackerManager.getInstance().getQueue().start(this);
            TrackerManager.getInstance().sendCount("playgames", 2);
        }else  if (view.getId() == R.id.playgames_stats) {
            // Empty event names are rejected. Non-null property values are copied into a
            // JSONObject over a snapshot array of the keys, and null values are skipped. Any
            // exception, such as a JSONException from put, is reported in a debug toast instead of
            // being sent.
            new PropertyDialog(this.getContext(), new PropertyDialog.ConfirmListener() {
                @Override
                public void onConfirm(EventData data) {
                    try{
                        String event = data.getEventName();
                        if (TextUtils.isEmpty(event)){
                            ToastHelper.showDebugToast("事件名称不正确");
                            return;
                        }
                        JSONObject props = new JSONObject();
                        Map<String, Object> map = data.getProperties();
                        if (map != null && !map.isEmpty()){
                            Set<String> keys = map.keySet();
                            for (String key :keys.toArray(new String[0])){
                                Object item = map.get(key);
                                if (item != null){
                                    props.put(key,item);
                                }
                            }
                        }
                        TrackerManager.getInstance().setFilterNames("PlayGames");
                        TrackerManager.getInstance().getQueue().start(TestFunctionFragment.this);
                        TrackerManager.getInstance().sendJson(event, props);
                    }catch (Exception exception){
                        ToastHelper.showDebugToast("失败:"+exception.getMessage());
                    }
                }
            }).show();
        }else  if (view.getId() == R.id.playgames_event) {
            // No action bound to this button
        }else  if (view.getId() == R.id.playgames_achievement_update) {
            // Update and unlock open the same achievement dialog with false as its second
            // argument; only the final flag passed to sendAchievement differs, false for update
            // and true for unlock.
            showAchievementDialog("更新成就step", false,new PairCallback<String,Integer>() {
                @Override
                public void onResult(String code, Integer step) {
                    TrackerManager.getInstance().setFilterNames("PlayGames");
                    TrackerManager.getInstance().getQueue().start(TestFunctionFragment.this);
                    TrackerManager.getInstance().sendAchievement(code, step, false);
                }
            });


        }else  if (view.getId() == R.id.playgames_achievement_unlock) {
            showAchievementDialog("解锁成就", false,new PairCallback<String,Integer>() {
                @Override
                public void onResult(String code, Integer step) {
                    TrackerManager.getInstance().setFilterNames("PlayGames");
                    TrackerManager.getInstance().getQueue().start(TestFunctionFragment.this);
                    TrackerManager.getInstance().sendAchievement(code, step, true);
                }
            });

        }else  if (view.getId() == R.id.login_firebase) {
            // The channel picked in the login dialog is sent with code 1; logout below uses a
            // fixed channel key with code 2, and unlink opens the dialog with false and sends code
            // 3.
            showLoginDialog("选择登录渠道",true, new ValueConsumer<String>() {
                @Override
                public void accept(String value) {
                    TrackerManager.getInstance().setFilterNames("Firebase_Auth");
                    TrackerManager.getInstance().getQueue().start(TestFunctionFragment.this);
                    TrackerManager.getInstance().sendNumber(value,1);
                }
            });
        }else  if (view.getId() == R.id.logout_firebase) {
            TrackerManager.getInstance().setFilterNames("Firebase_Auth");
            TrackerManager.getInstance().getQueue().start(this);
            TrackerManager.getInstance().sendNumber("firebase",2);
        }else  if (view.getId() == R.id.unlink_firebase) {
            showLoginDialog("选择登录渠道",false, new ValueConsumer<String>() {
                @Override
                public void accept(String value) {
                    TrackerManager.getInstance().setFilterNames("Firebase_Auth");
                    TrackerManager.getInstance().getQueue().start(TestFunctionFragment.this);
                    TrackerManager.getInstance().sendNumber(value,3);
                }
            });
        }else  if (view.getId() == R.id.pay) {
            // Sets the payment filter and starts the queue, then calls flush; no event payload is
            // built here.
            TrackerManager.getInstance().setFilterNames("Payment");
            TrackerManager.getInstance().getQueue().start(this);
            TrackerManager.getInstance().flush();
        } else if (view.getId() == R.id.translate) {
            // Empty text is ignored without starting the queue; other text is sent through
            // sendPage under the translate filter.
            showInputDialog("输入翻译内容", "", new ValueConsumer<String>() {
                @Override
                public void accept(String text) {
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    TrackerManager.getInstance().setFilterNames("Translate");
                    TrackerManager.getInstance().getQueue().start(TestFunctionFragment.this);
                    TrackerManager.getInstance().sendPage(text);
                }
            });
        }else  if (view.getId() == R.id.set_bx_id) {
            // The current id appears as the dialog hint. The input is passed to setUserId as
            // entered, while the toast uses the trimmed value to choose between the cleared and
            // set messages, so whitespace-only input reports as cleared. Both messages say the
            // change applies after a restart.
            showInputDialog("输入变现ID（留空清除）",
                    "当前值：" + TrackerManager.getInstance().getUserId(),
                    new com.norvomex.base.util.rx.ValueConsumer<String>() {
                        @Override
                        public void accept(String value) {
                            TrackerManager.getInstance().setUserId(value);
                            Toast.makeText(view.getContext(),
                                    TextUtils.isEmpty(value.trim())
                                            ? "已清除变现ID，重启后生效"
                                            : "变现ID设置成功，重启后生效",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        } else if (view.getId() == R.id.show_interstitial) {
            // These four branches send progress codes 1 to 4 (interstitial, rewarded, banner show,
            // banner close) without setting a filter or starting the queue.
            TrackerManager.getInstance().clearFilters();
            TrackerManager.getInstance().sendProgress(1);
        }else if (view.getId() == R.id.show_rewarded) {
            TrackerManager.getInstance().clearFilters();
            TrackerManager.getInstance().sendProgress(2);
        }else if (view.getId() == R.id.show_banner) {
            TrackerManager.getInstance().clearFilters();
            TrackerManager.getInstance().sendProgress(3);
        }else if (view.getId() == R.id.close_banner) {
            TrackerManager.getInstance().clearFilters();
            TrackerManager.getInstance().sendProgress(4);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Every button given this fragment as listener below is handled by the id checks in
        // onClick.
        android.view.View view = inflater.inflate(R.layout.fragment_func, container, false);

        view.findViewById(R.id.all).setOnClickListener(this);
        view.findViewById(R.id.mod_ad_revenue).setOnClickListener(this);
        view.findViewById(R.id.clear_reframe).setOnClickListener(this);


        view.findViewById(R.id.ab_info).setOnClickListener(this);
        view.findViewById(R.id.active_ab).setOnClickListener(this);
        view.findViewById(R.id.get_ab).setOnClickListener(this);

        view.findViewById(R.id.login_facebook).setOnClickListener(this);
        view.findViewById(R.id.logout_facebook).setOnClickListener(this);

        view.findViewById(R.id.login_google).setOnClickListener(this);
        view.findViewById(R.id.logout_google).setOnClickListener(this);


        view.findViewById(R.id.login_playgames).setOnClickListener(this);
        view.findViewById(R.id.logout_playgames).setOnClickListener(this);
        view.findViewById(R.id.playgames_stats).setOnClickListener(this);
        view.findViewById(R.id.playgames_event).setOnClickListener(this);
        view.findViewById(R.id.playgames_achievement_update).setOnClickListener(this);
        view.findViewById(R.id.playgames_achievement_unlock).setOnClickListener(this);

        view.findViewById(R.id.login_firebase).setOnClickListener(this);
        view.findViewById(R.id.logout_firebase).setOnClickListener(this);
        view.findViewById(R.id.unlink_firebase).setOnClickListener(this);


        view.findViewById(R.id.pay).setOnClickListener(this);
        view.findViewById(R.id.show_interstitial).setOnClickListener(this);
        view.findViewById(R.id.show_rewarded).setOnClickListener(this);
        view.findViewById(R.id.show_banner).setOnClickListener(this);
        view.findViewById(R.id.close_banner).setOnClickListener(this);
        view.findViewById(R.id.translate).setOnClickListener(this);

        view.findViewById(R.id.set_bx_id).setOnClickListener(this);


        recyclerList = view.findViewById(R.id.recycler_list);
        adapter = new LogAdapter();
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerList.setAdapter(adapter);

        // rootView must be assigned before populateActions, which returns immediately while it is
        // null.
        rootView = view;
        populateActions();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the history buttons so items added to the tracker's history while the fragment
        // was paused are shown.
        populateActions();
    }

    /**
     * An inner, non-static class, so rows can read highlightColor and open the fragment's
     * copyable-text dialog.
     */
    public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {
        public class LogViewHolder extends RecyclerView.ViewHolder {

            TextView dateView = null;
            TextView infoView = null;
            public LogViewHolder(@NonNull android.view.View itemView) {
                super(itemView);

                dateView = itemView.findViewById(R.id.date);
                infoView = itemView.findViewById(R.id.info);
            }
        }

        /**
         * The adapter's own list; submitItems copies the incoming entries into it and never keeps
         * the caller's list.
         */
        private final List<LogEntry> items = new ArrayList<>();



        @Override
        public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {

            final LogEntry entry = items.get(position);

            holder.dateView.setText(entry.date);

            holder.infoView.setText(entry.source+">"+ entry.message);

            LogLevel level = entry.level;

            // Every branch sets both colours because holders are recycled; without the default
            // branch, a reused row could keep the red or amber of an earlier entry.
            if (level == LogLevel.ERROR){
                holder.dateView.setTextColor(Color.RED);
                holder.infoView.setTextColor(Color.RED);
            }else if (level == LogLevel.WARNING){
                holder.dateView.setTextColor(highlightColor);
                holder.infoView.setTextColor(highlightColor);
            }else {
                holder.dateView.setTextColor(Color.DKGRAY);
                holder.infoView.setTextColor(Color.BLACK);
            }

            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {

                    // Tapping a row opens the entry's message with its detail in a copyable
                    // dialog; entry is captured as a final local for this listener.
                    showCopyableText(entry.message,entry.detail);
                }
            });
        }

        @NonNull
        @Override
        public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The row is inflated without a parent view.
            android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item,null);

            return new LogViewHolder(view);
        }

        /**
         * The diff must be computed while items still holds the old rows, so calculateDiff runs
         * before clear. Dispatching after the list is replaced gives the RecyclerView the change
         * set that matches the new data. Passing an empty list removes every row.
         */
        public void submitItems(List<LogEntry> sourceArray){

            DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                    new LogDiffCallback(items,sourceArray));

            items.clear();

            items.addAll(sourceArray);

            result.dispatchUpdatesTo(this);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


    }
}
