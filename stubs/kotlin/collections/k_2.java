// Stand-in for an obfuscated Kotlin standard library internal (the real stdlib serves the public names): a collection type seen only in casts.
package kotlin.collections;

public interface k_2 {
}
