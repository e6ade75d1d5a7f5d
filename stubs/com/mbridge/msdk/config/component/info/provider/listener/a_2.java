// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated callback interface the glue implements.
package com.mbridge.msdk.config.component.info.provider.listener;

import java.util.Map;

public interface a_2 {
    void a(Map map);
}
