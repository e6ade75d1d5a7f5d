// Stand-in for an obfuscated Kotlin standard library internal (the real stdlib serves the public names): the base of compiled suspend lambdas.
package kotlin.coroutines.jvm.internal;

public interface a_2 {
}
