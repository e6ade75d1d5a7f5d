// Stand-in for an ad SDK's obfuscated internals (not rebuilt): an owner with its optional listener e.
package gh;

public class g {
    public c e;

    public interface c {
    }
}
