package androidx.appcompat.graphics.drawable;

/**
 * Outlined helper of the rounded drawable: the whole-pixel offset that centres content of a size
 * in the space available (the part left over times factor, rounded by adding round).
 */
public final class a_2 {
    private a_2() {
    }

    public static float c(float available, int size, float factor, float round) {
        return (int) ((available - size) * factor + round);
    }
}
