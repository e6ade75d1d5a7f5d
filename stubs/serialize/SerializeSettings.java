// Stand-in for fastjson's serializer configuration under its renamed package: holds the real
// SerializeConfig it stands for.
package serialize;

import com.alibaba.fastjson.serializer.SerializeConfig;

public final class SerializeSettings {
    /** The process-wide settings (fastjson's global serializer config). */
    public static final SerializeSettings shared = new SerializeSettings(SerializeConfig.globalInstance);

    public final SerializeConfig config;

    public SerializeSettings(SerializeConfig config) {
        this.config = config;
    }
}
