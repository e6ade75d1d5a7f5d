// Stand-in for Firebase platform info (obfuscated, not rebuilt): a library version component.
package u8;

public class d {
    public final String a;
    public final String b;

    public d(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
