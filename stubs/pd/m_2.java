// Stand-in for an ad SDK's MRAID states (obfuscated, not rebuilt): the state the player reset sets.
package pd;

public enum m_2 {
    i
}
