package com.norvomex.ads.revenue;

/**
 * <p>Hand-written revenue paths, installed into {@link RevenuePathCache}.</p>
 */
public final class RevenuePresets {

    private RevenuePresets() {}

    /**
     * volatile, so the unlocked fast-path read in install() sees the write made inside the locked
     * block.
     */
    private static volatile boolean installed = false;

    /** <p>Value class at the end of both presets.</p> */
    private static final String valueClassName = "com.google.android.gms.ads.internal.client.q";

    /** <p>Primary preset rooted at zzbtd: zzc zza a b l ae</p> */
    private static final RevenuePath primaryPreset = RevenuePath.preset(
            "zzbtd",
            new String[]{
                    "zzbtd", "zzbs", "ac", "aj", "d", "a"
            },
            new String[]{"zzc", "zza", "a", "b", "l", "ae"},
            valueClassName);

    /** <p>secondary.</p> */
    private static final RevenuePath secondaryPreset = RevenuePath.preset(
            "zzcdj",
            null, // null = hop classes are not checked
            new String[]{"zzb", "zza", "c", "l", "ae"},
            valueClassName);

    /**
     * Idempotent. It is called by the extraction function and can be called early after start-up.
     */
    public static void install() {
        if (installed) return;
        synchronized (RevenuePresets.class) {
            if (installed) return;
            // The flag stays true after RevenuePathCache.clear() or invalidate(), so later calls
            // do not put the presets back.
            installed = true;
            RevenuePathCache.put(primaryPreset);
            RevenuePathCache.put(secondaryPreset);
        }
    }
}
