// Stand-in for an obfuscated ad-SDK helper (renamed ai.j_2, not rebuilt): normalises a key before
// it is looked up (trimmed, null as empty).
package ai;

public final class j_2 {
    private j_2() {
    }

    public static String b(String key) {
        return key == null ? "" : key.trim();
    }
}
