// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; metadata entries of a stream.
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class Metadata implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
