// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; a_2 = a text cue; a_3 = its builder, whose fields the
// cue keeps.
package q4;

import com.google.android.exoplayer2.g;

public final class a_2 implements g {
    public static final String t = Integer.toString(0, 36);
    public static final String u = Integer.toString(1, 36);
    public static final String v = Integer.toString(2, 36);
    public static final String w = Integer.toString(3, 36);
    public static final String x = Integer.toString(4, 36);
    public static final String y = Integer.toString(5, 36);
    public static final String z = Integer.toString(6, 36);
    public static final String A = Integer.toString(7, 36);
    public static final String B = Integer.toString(8, 36);
    public static final String C = Integer.toString(9, 36);
    public static final String D = Integer.toString(10, 36);
    public static final String E = Integer.toString(11, 36);
    public static final String F = Integer.toString(12, 36);
    public static final String G = Integer.toString(13, 36);
    public static final String H = Integer.toString(14, 36);
    public static final String I = Integer.toString(15, 36);
    public static final String J = Integer.toString(16, 36);
    /**
     * The cue holds the builder itself instead of copying its values, as the library's Cue does,
     * so changing the builder after a() still shows through this cue.
     */
    public final a_3 fields;

    a_2(a_3 builder) {
        fields = builder;
    }

    public static final class a_3 {
        public CharSequence a;
        public android.graphics.Bitmap b;
        public android.text.Layout.Alignment c;
        public android.text.Layout.Alignment d;
        public float e = -3.4028235E38f;
        public int f = Integer.MIN_VALUE;
        public int g = Integer.MIN_VALUE;
        public float h = -3.4028235E38f;
        public int i = Integer.MIN_VALUE;
        public int j = Integer.MIN_VALUE;
        public float k = -3.4028235E38f;
        public float l = -3.4028235E38f;
        public float m = -3.4028235E38f;
        public boolean n;
        public int o = 0xFF000000;
        public int p = Integer.MIN_VALUE;
        public float q;

        public q4.a_2 a() {
            return new q4.a_2(this);
        }
    }
}
