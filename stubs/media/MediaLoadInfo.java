// Stand-in for a renamed copy of the player media load data (ad SDK, not rebuilt).
package media;

public final class MediaLoadInfo {
    public final int dataType;

    public MediaLoadInfo(int dataType) {
        this.dataType = dataType;
    }
}
