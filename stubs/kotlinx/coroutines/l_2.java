// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a cancellable continuation.
package kotlinx.coroutines;

public interface l_2 {
    /** Resumes with a value; token is what the resume carries along. */
    void B(Object value, Object token);
}
