/*
 * Carries one archive save through the asynchronous steps of the snapshots API. It is the
 * completion listener for opening the named snapshot. It passes the open result through the
 * owner's conflict resolution, then writes the wrapped content and commits it. Once the commit is
 * issued, ArchiveCommitListener takes over. Before the commit, a failed open, an exception during
 * resolution, or an exception while writing each report false to the owner's archive listener when
 * one is set.
 */
package com.norvomex.playgames;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import common.AppLogger;

import java.nio.charset.StandardCharsets;

class ArchiveWriter implements OnCompleteListener<SnapshotsClient.DataOrConflict<Snapshot>> {
    final PlayGamesAuth owner;
    final SnapshotsClient snapshotsClient;
    final Activity activity;
    final String archiveName;
    final String content;
    final String description;

    public ArchiveWriter(PlayGamesAuth owner, SnapshotsClient snapshotsClient, Activity activity, String archiveName, String content, String description) {
        this.owner = owner;
        this.snapshotsClient = snapshotsClient;
        this.activity = activity;
        this.archiveName = archiveName;
        this.content = content;
        this.description = description;
    }

    /**
     * Runs once resolution yields a snapshot, which is null when resolving a conflict failed. In
     * that case the first call on it throws, the catch skips discardAndClose because nothing is
     * open, and the failure is reported.
     */
    private void writeArchiveContents(Activity activity, String archiveName, String content, SnapshotsClient snapshotsClient, String description, Snapshot snapshot) {
        AppLogger.info("PlayGames", "resolve archives success");
        try {
            // The next logical timestamp is the per-device value stored for this archive name plus
            // one. Example: stored 0 on a first save gives 1. That value is embedded in the
            // wrapped bytes and is persisted only after the commit succeeds.
            long logicTs = PlayGamesAuth.getLogicTimestamp(owner, activity, archiveName) + 1;
            byte[] bytes = PlayGamesAuth.wrapPayloadFor(owner, content.getBytes(StandardCharsets.UTF_8), logicTs);
            SnapshotContents contents = snapshot.getSnapshotContents();
            contents.writeBytes(bytes);
            // A change with no fields set commits only the new contents.
            SnapshotMetadataChange changes = new SnapshotMetadataChange.Builder().build();
            snapshotsClient.commitAndClose(snapshot, changes).addOnCompleteListener(new ArchiveCommitListener(this, activity, archiveName, logicTs, description));
        } catch (Exception e) {
            AppLogger.warning("PlayGames", "unable to write archives! " + e.getMessage());
            // Discarding releases the opened snapshot, so it is not left open after a write that
            // never reached the commit.
            if (snapshot != null) {
                snapshotsClient.discardAndClose(snapshot);
            }
            if (PlayGamesAuth.getArchiveCallback(owner) != null) {
                PlayGamesAuth.getArchiveCallback(owner).onWriteArchive(archiveName, description, false);
            }
        }
    }

    @Override
    public void onComplete(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) {
        if (task.isSuccessful()) {
            SnapshotsClient.DataOrConflict<Snapshot> dataOrConflict = task.getResult();
            try {
                // Without a conflict, the write runs synchronously inside this call. With a
                // conflict, parsing either side can throw here, and the catch reports failure
                // without discarding either snapshot.
                owner.resolveSnapshotConflict(snapshotsClient, dataOrConflict,
                        snapshot -> writeArchiveContents(activity, archiveName, content, snapshotsClient, description, snapshot));
            } catch (Exception e) {
                AppLogger.warning("PlayGames", "unable to open archives! " + e.getMessage());
                if (PlayGamesAuth.getArchiveCallback(owner) != null) {
                    PlayGamesAuth.getArchiveCallback(owner).onWriteArchive(archiveName, description, false);
                }
            }
        } else {
            AppLogger.warning("PlayGames", "unable to open archives! read failed:"
                    + (task.getException() != null ? task.getException().getMessage() : ""));
            if (PlayGamesAuth.getArchiveCallback(owner) != null) {
                PlayGamesAuth.getArchiveCallback(owner).onWriteArchive(archiveName, description, false);
            }
        }
    }
}
