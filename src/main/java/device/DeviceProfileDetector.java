package device;

import android.app.ActivityManager;
import android.content.Context;

import alnolix.AlnoLixConfig;

/**
 * Reads total memory, core count and the low-RAM flag and grades the device. The config's memory
 * budget and max memory values are the LOW and HIGH limits in megabytes (2048 and 4096 by
 * default): a low-RAM device or one with at most the LOW limit is LOW, one above the HIGH limit
 * is HIGH, the rest MID.
 */
public class DeviceProfileDetector {
    private final Context context;
    private final AlnoLixConfig config;

    public DeviceProfileDetector(Context context, AlnoLixConfig config) {
        this.context = context;
        this.config = config;
    }

    public DeviceProfile detect() {
        long totalMemoryMb = 0L;
        boolean lowRam = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            totalMemoryMb = memoryInfo.totalMem / (1024 * 1024);
            lowRam = activityManager.isLowRamDevice();
        }
        int cpuCores = Runtime.getRuntime().availableProcessors();
        DeviceProfile.DeviceLevel level;
        if (lowRam || totalMemoryMb <= config.getMemoryBudgetKb()) {
            level = DeviceProfile.DeviceLevel.LOW;
        } else if (totalMemoryMb > config.getMaxMemoryBytes()) {
            level = DeviceProfile.DeviceLevel.HIGH;
        } else {
            level = DeviceProfile.DeviceLevel.MID;
        }
        return new DeviceProfile(level, totalMemoryMb, cpuCores, lowRam);
    }
}
