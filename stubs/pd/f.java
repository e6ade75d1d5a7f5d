// Stand-in for an ad SDK's MRAID controller (obfuscated, not rebuilt): keeps the last state it was set to.
package pd;

public class f {
    public m_2 state;

    public void j(m_2 next) {
        state = next;
    }
}
