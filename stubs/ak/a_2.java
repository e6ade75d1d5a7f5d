// Stand-in for an obfuscated ad SDK callback type (not rebuilt) that glue classes implement; no caller reaches a member.
package ak;

public interface a_2 {
}
