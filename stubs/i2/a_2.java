// Stand-in for Facebook SDK internals (not rebuilt): a model tensor, renamed i2.a_2 (shape a,
// values c).
package i2;

public class a_2 {
    public final int[] a;
    public final float[] c;

    public a_2(int[] shape) {
        this.a = shape;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.c = new float[size];
    }
}
