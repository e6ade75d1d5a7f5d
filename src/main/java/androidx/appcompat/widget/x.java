package androidx.appcompat.widget;

/**
 * Outlined helper of the rounded drawable: the offset that centres content of a size, scaled by
 * scale, in the space available (the part left over times factor).
 */
public final class x {
    private x() {
    }

    public static float b(int size, float scale, float available, float factor) {
        return (available - size * scale) * factor;
    }
}
