/*
 * Shows conversion event rules in a list colored by whether each one has been captured, and opens
 * captured details through the inherited copy dialog. onCreateView builds the list and then starts
 * the conversion tracker with this fragment as its listener, so rule updates arrive through
 * onRules. onRules posts each update onto the list view's thread, where the adapter replaces its
 * whole list and redraws.
 */
package com.norvomex.base.test.view.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvomex.base.R;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.ConversionTracker;

import java.util.ArrayList;
import java.util.List;

public class EventListFragment extends DialogsFragment implements ConversionTracker.ConversionListener {

    private static final String TITLE_KEY = "title";

    private RecyclerView recyclerView;
    private EventAdapter adapter = null;

    /**
     * Replaces the adapter contents with rules; it must run on the UI thread because it notifies
     * the RecyclerView.
     */
    private void applyEvents(List<ConversionTracker.EventRule> rules, boolean hasConversion) {
        adapter.submitList(rules);
    }

    public static EventListFragment newInstance(String title) {
        EventListFragment fragment = new EventListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE_KEY, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onRules(List<ConversionTracker.EventRule> rules, boolean hasConversion) {
        // Posting hands the update to the view's message queue, so a tracker reporting from
        // another thread does not change the adapter directly; recyclerView must already be set,
        // which holds once onCreateView has run.
        recyclerView.post(() -> applyEvents(rules, hasConversion));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event, container, false);

        recyclerView = view.findViewById(R.id.recycler_list);
        adapter = new EventAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Started after the adapter is attached, so the first onRules already posts into a ready
        // list.
        TrackerManager.getInstance().getConversionTracker().start(this);

        return view;
    }

    public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

        public class EventViewHolder extends RecyclerView.ViewHolder {
            TextView dateView = null;
            TextView infoView = null;

            public EventViewHolder(@NonNull View itemView) {
                super(itemView);
                dateView = itemView.findViewById(R.id.date);
                infoView = itemView.findViewById(R.id.info);
            }
        }

        private final List<ConversionTracker.EventRule> items = new ArrayList<>();

        private EventAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
            // A rule whose matched field is null has not been captured yet: both lines turn red
            // and a tap shows a toast. Otherwise both are green and a tap opens the matched title
            // and content.
            final ConversionTracker.EventRule rule = items.get(position);
            holder.dateView.setText(rule.source);
            // Strips the "事件:" marker wherever it appears in the name before display.
            holder.infoView.setText(rule.eventName.replace("事件:", ""));
            if (rule.matched == null) {
                holder.dateView.setTextColor(Color.RED);
                holder.infoView.setTextColor(Color.RED);
            } else {
                holder.dateView.setTextColor(Color.GREEN);
                holder.infoView.setTextColor(Color.GREEN);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rule.matched != null) {
                        showCopyableText(rule.matched.title, rule.matched.content);
                    } else {
                        Toast.makeText(v.getContext(), "这条事件尚未捕获", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @NonNull
        @Override
        public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row is created without parent layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item, null);
            return new EventViewHolder(view);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void submitList(List<ConversionTracker.EventRule> rules) {
            // Replaces everything and redraws every row rather than computing a diff.
            items.clear();
            items.addAll(rules);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
