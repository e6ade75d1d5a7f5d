// Stand-in for a renamed copy of the player's media load data (ad SDK's player, not rebuilt).
package mediasource;

public final class MediaLoadData {
    public final int dataType;

    public MediaLoadData(int dataType) {
        this.dataType = dataType;
    }
}
