// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; c = its bundle helpers (callers only take its class loader).
package c5;

public final class c {
    private c() {}
}
