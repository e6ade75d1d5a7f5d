// Stand-in for okio's buffer under a renamed package (the real okio serves the public names): the
// byte source that glue reads.
package gl;

import okio.BufferedSource;

public interface a_2 extends BufferedSource {
}
