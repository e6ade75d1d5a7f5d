// Stand-in for an obfuscated logging library internal: a named logger.
package xl;

public class b {
    /** The logger's name. */
    public final String name;

    public b(String name) {
        this.name = name;
    }
}
