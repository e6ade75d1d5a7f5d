// Stand-in for Play Games Services (sign-in service, not served): the bytes of a saved game.
package com.google.android.gms.games.snapshot;

public final class SnapshotContents {
    private byte[] data;

    SnapshotContents(byte[] data) {
        this.data = data.clone();
    }

    public byte[] readFully() {
        return data.clone();
    }

    public boolean writeBytes(byte[] content) {
        data = content.clone();
        return true;
    }
}
