// Stand-in for Google's datatransport retry helper (obfuscated in the callers' build, not rebuilt):
// the function a send attempt runs.
package i3;

import java.io.IOException;

public interface a_2 {
    Object b(Object input) throws IOException;
}
