// Stand-in for an obfuscated kotlinx-serialization internal (the real library serves the public names): a tree-building JSON encoder.
package kotlinx.serialization.json.internal;

import kotlinx.serialization.json.JsonElement;

public interface f {
    /** The tag under which the next value is written. */
    String getCurrentTag();

    /** Writes element under tag. */
    void d(String tag, JsonElement element);
}
