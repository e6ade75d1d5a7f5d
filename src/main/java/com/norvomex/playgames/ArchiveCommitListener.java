/*
 * Finishes one archive save once the snapshot commit task completes, and turns the task's outcome
 * into one write result for the owning PlayGamesAuth's listener. On success it first records the
 * logical timestamp that was written and then reports true. On failure it reports false and logs
 * the task's exception message, or an empty string if there is none.
 */
package com.norvomex.playgames;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import common.AppLogger;

class ArchiveCommitListener implements OnCompleteListener<SnapshotMetadata> {
    final ArchiveWriter writer;
    final Activity activity;
    final String archiveName;
    final long logicTs;
    final String description;

    public ArchiveCommitListener(ArchiveWriter writer, Activity activity, String archiveName, long logicTs, String description) {
        this.writer = writer;
        this.activity = activity;
        this.archiveName = archiveName;
        this.logicTs = logicTs;
        this.description = description;
    }

    @Override
    public void onComplete(@NonNull Task<SnapshotMetadata> task) {
        if (task.isSuccessful()) {
            // The counter is saved only here, after the commit succeeds. Example: with 4 stored
            // and this write using 5, a failed commit leaves 4 in place, so the next save uses 5
            // again.
            PlayGamesAuth.saveLogicTimestampFor(this.writer.owner, this.activity, this.archiveName, this.logicTs);
            if (PlayGamesAuth.getArchiveCallback(this.writer.owner) != null) {
                PlayGamesAuth.getArchiveCallback(this.writer.owner).onWriteArchive(this.archiveName, this.description, true);
            }
            AppLogger.info("PlayGames", "archive save success:" + this.archiveName + "  " + this.description);
        } else {
            if (PlayGamesAuth.getArchiveCallback(this.writer.owner) != null) {
                PlayGamesAuth.getArchiveCallback(this.writer.owner).onWriteArchive(this.archiveName, this.description, false);
            }
            AppLogger.info("PlayGames", "archive save failed:" + (task.getException() != null ? task.getException().getMessage() : ""));
        }
    }
}
