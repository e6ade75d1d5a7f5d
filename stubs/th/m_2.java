// Stand-in for an obfuscated ad-SDK listener (renamed th.m_2, not rebuilt): told of the request
// it was handed with.
package th;

public interface m_2 {
    void a(o_2 request);
}
