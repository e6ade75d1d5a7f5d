// Stand-in for Play Games Services (sign-in service, not served): saved games kept in memory.
// Each committed save has a version; committing a snapshot opened before the last commit leaves a
// conflict that the next open reports, until resolveConflict picks the winner.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SnapshotsClient {
    private final GamesState state;

    SnapshotsClient(GamesState state) {
        this.state = state;
    }

    public static final class DataOrConflict<T> {
        private final T data;
        private final SnapshotConflict conflict;

        DataOrConflict(T data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }

        public boolean isConflict() {
            return conflict != null;
        }

        public T getData() {
            return data;
        }

        public SnapshotConflict getConflict() {
            return conflict;
        }
    }

    public static final class SnapshotConflict {
        private final String id;
        private final Snapshot server;
        private final Snapshot local;

        SnapshotConflict(String id, Snapshot server, Snapshot local) {
            this.id = id;
            this.server = server;
            this.local = local;
        }

        public String getConflictId() {
            return id;
        }

        /** The save as the service holds it. */
        public Snapshot getSnapshot() {
            return server;
        }

        /** The save written over it from a stale copy. */
        public Snapshot getConflictingSnapshot() {
            return local;
        }
    }

    public Task<DataOrConflict<Snapshot>> open(String name, boolean createIfNotFound) {
        if (!state.signedIn) return state.signedIn(null);
        Snapshot saved = state.saves.get(name);
        if (saved == null && !createIfNotFound) {
            return Tasks.forException(new IllegalStateException("no saved game named " + name));
        }
        Snapshot stale = state.conflicts.get(name);
        Snapshot current = saved != null ? saved.copy() : new Snapshot(name, new byte[0], 0);
        if (stale != null) {
            return Tasks.forResult(new DataOrConflict<>(null, new SnapshotConflict(name, current, stale.copy())));
        }
        return Tasks.forResult(new DataOrConflict<>(current, null));
    }

    /**
     * The change argument is ignored in this stub, while the real client applies its metadata
     * edits when committing.
     */
    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        if (!state.signedIn) return state.signedIn(null);
        String name = snapshot.getMetadata().getUniqueName();
        Snapshot saved = state.saves.get(name);
        long version = saved != null ? saved.version : 0;
        if (snapshot.version != version) {
            state.conflicts.put(name, snapshot.copy());
        } else {
            Snapshot committed = snapshot.copy();
            committed.version = version + 1;
            state.saves.put(name, committed);
        }
        return Tasks.forResult(snapshot.getMetadata());
    }

    /** Closes an opened snapshot without committing it; the save stays as it was. */
    public Task<Void> discardAndClose(Snapshot snapshot) {
        // The body is empty in this stub, while the real client also releases the opened
        // snapshot's contents.
        return Tasks.forResult(null);
    }

    /** Keeps the given snapshot as the save and drops the conflict. */
    public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot) {
        if (!state.signedIn) return state.signedIn(null);
        if (state.conflicts.remove(conflictId) == null) {
            return Tasks.forException(new IllegalStateException("no conflict " + conflictId));
        }
        Snapshot saved = state.saves.get(conflictId);
        Snapshot kept = snapshot.copy();
        kept.version = (saved != null ? saved.version : 0) + 1;
        state.saves.put(conflictId, kept);
        return Tasks.forResult(new DataOrConflict<>(kept.copy(), null));
    }

    public Task<Intent> getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        // In this stub allowAddButton and allowDelete are dropped from the intent, while the real
        // client uses them to offer add and delete on the selection screen.
        return state.signedIn(new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("com.google.android.gms.games.TITLE", title)
                .putExtra("com.google.android.gms.games.MAX_SNAPSHOTS", maxSnapshots));
    }
}
