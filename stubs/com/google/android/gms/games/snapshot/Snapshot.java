// Stand-in for Play Games Services (sign-in service, not served): an opened saved game. version is
// the save's version it was opened from.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;
    public long version;

    public Snapshot(String name, byte[] data, long version) {
        this.metadata = new SnapshotMetadata(name);
        this.contents = new SnapshotContents(data);
        this.version = version;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }

    public Snapshot copy() {
        return new Snapshot(metadata.getUniqueName(), contents.readFully(), version);
    }
}
