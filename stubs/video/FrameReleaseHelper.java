// Stand-in for a renamed copy of the player's video frame release helper (ad SDK's player, not rebuilt):
// the display's refresh period and the release offset the glue sets, in nanoseconds.
package video;

public final class FrameReleaseHelper {
    public long refreshPeriodNs;
    public long releaseOffsetNs;
}
