// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; e = an event's priority.
package a3;

public enum e {
    DEFAULT, VERY_LOW, HIGHEST
}
