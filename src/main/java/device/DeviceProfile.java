package device;

/**
 * The device's memory and CPU as detected once at strategy start, with the level derived from
 * them. Immutable.
 */
public class DeviceProfile {
    public enum DeviceLevel {
        LOW,
        MID,
        HIGH
    }

    private final DeviceLevel deviceLevel;
    private final long totalMemoryMb;
    private final int cpuCores;
    private final boolean lowRam;

    public DeviceProfile(DeviceLevel deviceLevel, long totalMemoryMb, int cpuCores, boolean lowRam) {
        this.deviceLevel = deviceLevel;
        this.totalMemoryMb = totalMemoryMb;
        this.cpuCores = cpuCores;
        this.lowRam = lowRam;
    }

    public DeviceLevel getDeviceLevel() {
        return deviceLevel;
    }

    public long getTotalMemoryMb() {
        return totalMemoryMb;
    }

    public int getCpuCores() {
        return cpuCores;
    }

    public boolean isLowRam() {
        return lowRam;
    }
}
