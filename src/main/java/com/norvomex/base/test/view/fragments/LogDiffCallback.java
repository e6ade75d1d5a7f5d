package com.norvomex.base.test.view.fragments;

import androidx.recyclerview.widget.DiffUtil;

import com.norvomex.base.test.data.LogEntry;

import java.util.List;

/**
 * Diff of two log lists for the debug screen's adapters: an entry is known by its sequence number,
 * and entries never change once made.
 */
class LogDiffCallback extends DiffUtil.Callback {
    private final List<LogEntry> oldList;
    private final List<LogEntry> newList;

    LogDiffCallback(List<LogEntry> oldList, List<LogEntry> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).seq == newList.get(newItemPosition).seq;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }
}
