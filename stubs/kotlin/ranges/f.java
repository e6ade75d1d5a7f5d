// Stand-in for an obfuscated Kotlin standard library internal (the real stdlib serves the public names): a range type seen only in casts.
package kotlin.ranges;

public interface f {
}
