// Stand-in for a renamed copy of the player media load data (ad SDK, not rebuilt).
package media;

public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
