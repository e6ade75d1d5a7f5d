// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; q0 = media metadata; a_2 = its builder, whose fields
// the media metadata keeps.
package com.google.android.exoplayer2;

/**
 * Media metadata with key strings that are 0 to 32 in base 36, and its values held in builder a_2.
 */
public final class q0 implements g {
    public static final String K = Integer.toString(0, 36);
    public static final String L = Integer.toString(1, 36);
    public static final String M = Integer.toString(2, 36);
    public static final String N = Integer.toString(3, 36);
    public static final String O = Integer.toString(4, 36);
    public static final String P = Integer.toString(5, 36);
    public static final String Q = Integer.toString(6, 36);
    public static final String R = Integer.toString(7, 36);
    public static final String S = Integer.toString(8, 36);
    public static final String T = Integer.toString(9, 36);
    public static final String U = Integer.toString(10, 36);
    public static final String V = Integer.toString(11, 36);
    public static final String W = Integer.toString(12, 36);
    public static final String X = Integer.toString(13, 36);
    public static final String Y = Integer.toString(14, 36);
    public static final String Z = Integer.toString(15, 36);
    public static final String a0 = Integer.toString(16, 36);
    public static final String b0 = Integer.toString(17, 36);
    public static final String c0 = Integer.toString(18, 36);
    public static final String d0 = Integer.toString(19, 36);
    public static final String e0 = Integer.toString(20, 36);
    public static final String f0 = Integer.toString(21, 36);
    public static final String g0 = Integer.toString(22, 36);
    public static final String h0 = Integer.toString(23, 36);
    public static final String i0 = Integer.toString(24, 36);
    public static final String j0 = Integer.toString(25, 36);
    public static final String k0 = Integer.toString(26, 36);
    public static final String l0_2 = Integer.toString(27, 36);
    public static final String m0 = Integer.toString(28, 36);
    public static final String n0 = Integer.toString(29, 36);
    public static final String o0 = Integer.toString(30, 36);
    public static final String p0 = Integer.toString(31, 36);
    public static final String q0 = Integer.toString(32, 36);
    public final a_2 fields;

    /**
     * Unlike ExoPlayer's MediaMetadata, which copies each builder field into a final field of its
     * own, this stub keeps the builder itself, so later changes to that builder still show
     * through.
     */
    public q0(a_2 builder) {
        fields = builder;
    }

    public static final class a_2 {
        public CharSequence a;
        public CharSequence b;
        public CharSequence c;
        public CharSequence d;
        public CharSequence e;
        public CharSequence f;
        public CharSequence g;
        public Rating h;
        public Rating i;
        public byte[] j;
        public Integer k;
        public android.net.Uri l;
        public Integer m;
        public Integer n;
        public Integer o;
        public Boolean p;
        public Boolean q;
        public Integer r;
        public Integer s;
        public Integer t;
        public Integer u;
        public Integer v;
        public Integer w;
        public CharSequence x;
        public CharSequence y;
        public CharSequence z;
        public Integer A;
        public Integer B;
        public CharSequence C;
        public CharSequence D;
        public CharSequence E;
        public Integer F;
        public android.os.Bundle G;
    }
}
