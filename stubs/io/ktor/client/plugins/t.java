// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the response-validation configuration.
package io.ktor.client.plugins;

import java.util.ArrayList;
import java.util.List;

public class t {
    /** Validators, run in order. */
    public final List<Object> a = new ArrayList<>();
    /** Whether non-2xx responses fail. */
    public boolean c = true;
}
