// Stand-in for an obfuscated SDK result type (renamed, not rebuilt) that a success listener hands on.
package result;

public interface ResultHandler {
    void handle();
}
