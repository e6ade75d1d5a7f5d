// Stand-in for an obfuscated Google Mobile Ads internal (an ad service, not served): receives the
// checksums of an installed package.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class zzazy implements PackageManager.OnChecksumsReadyListener {
    public final List<ApkChecksum> checksums = new ArrayList<>();

    @Override
    public void onChecksumsReady(List<ApkChecksum> list) {
        checksums.addAll(list);
    }
}
