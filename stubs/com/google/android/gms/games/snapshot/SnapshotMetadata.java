// Stand-in for Play Games Services (sign-in service, not served): a saved game's metadata.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadata {
    private final String uniqueName;

    SnapshotMetadata(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getUniqueName() {
        return uniqueName;
    }
}
