// Stand-in for an obfuscated Firebase Crashlytics callback type (renamed, not rebuilt) that the glue implements.
package callback;

public interface Callback {
}
