/*
 * Shows the tracker store's log entries in a list colored by level and opens any entry's full
 * content in the inherited copy dialog. The fragment registers itself as the store's log listener
 * when its view is created and clears that when the view is destroyed, so updates arrive only
 * while the list exists. Each update is posted to the list's thread and applied through a DiffUtil
 * diff against the rows already shown.
 */
package com.norvomex.base.test.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvomex.base.R;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.EventStore;
import com.norvomex.base.test.data.LogEntry;
import com.norvomex.base.test.data.LogLevel;

import java.util.ArrayList;
import java.util.List;

public class LogListFragment extends DialogsFragment implements EventStore.LogListener {

    private static final String TITLE_KEY = "title";

    private RecyclerView recyclerView;
    /**
     * Text color for WARNING rows; ERROR rows use red, and any other level uses dark gray for the
     * time and black for the text.
     */
    private int warningColor = Color.parseColor("#FF8F00");
    private LogAdapter adapter = null;

    public static LogListFragment newInstance(String title) {
        LogListFragment fragment = new LogListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE_KEY, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onLogsUpdated(List<LogEntry> logs) {
        // Posts to the view so the adapter changes on the UI thread even if the store reports from
        // another thread.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.submitList(logs);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, container, false);

        recyclerView = view.findViewById(R.id.recycler_list);
        adapter = new LogAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Registered after the adapter is attached, since onLogsUpdated uses both recyclerView and
        // adapter.
        TrackerManager.getInstance().getStore().setLogListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared here so the store stops calling into a fragment whose view and adapter are gone;
        // a later onCreateView registers again.
        TrackerManager.getInstance().getStore().setLogListener(null);
    }

    public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {

        public class LogViewHolder extends RecyclerView.ViewHolder {
            TextView dateView = null;
            TextView infoView = null;

            public LogViewHolder(@NonNull View itemView) {
                super(itemView);
                dateView = itemView.findViewById(R.id.date);
                infoView = itemView.findViewById(R.id.info);
            }
        }

        private final List<LogEntry> items = new ArrayList<>();

        private LogAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
            final LogEntry entry = items.get(position);
            holder.dateView.setText(entry.time);
            // Joins category and title with '>', e.g. category net and title login show as
            // net>login.
            holder.infoView.setText(entry.category + ">" + entry.title);
            if (entry.level == LogLevel.ERROR) {
                holder.dateView.setTextColor(Color.RED);
                holder.infoView.setTextColor(Color.RED);
            } else if (entry.level == LogLevel.WARNING) {
                holder.dateView.setTextColor(warningColor);
                holder.infoView.setTextColor(warningColor);
            } else {
                holder.dateView.setTextColor(Color.DKGRAY);
                holder.infoView.setTextColor(Color.BLACK);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens the entry's title with its content, which the dialog pretty-prints
                    // when it is JSON.
                    showCopyableText(entry.title, entry.content);
                }
            });
        }

        @NonNull
        @Override
        public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item, null);
            return new LogViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void submitList(List<LogEntry> logs) {
            // The diff is computed while items still holds the old rows, so it must come before
            // the clear. After the swap, dispatchUpdatesTo sends item-level insert, remove, move
            // and change notifications instead of a full refresh.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new LogDiffCallback(items, logs));
            items.clear();
            items.addAll(logs);
            result.dispatchUpdatesTo(this);
        }
    }
}
