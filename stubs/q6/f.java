// Stand-in for a shaded Guava Function inside an ad SDK (obfuscated, not rebuilt).
package q6;

public interface f {
    Object apply(Object input);
}
