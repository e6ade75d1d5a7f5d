// Stand-in for an obfuscated ad-SDK listener that the decompiler left unqualified in the Room glue
// (androidx.room._b, not rebuilt; not a Room class): it records the last value it was given.
package androidx.room;

public class _b {
    public int last;

    public void d(int value) {
        last = value;
    }
}
