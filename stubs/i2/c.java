// Stand-in for Facebook SDK internals (not rebuilt): ModelManager, renamed i2.c. No models are
// served here: the model list is empty.
package i2;

import org.json.JSONObject;

public final class c {
    public static final c a = new c();
    private JSONObject models = new JSONObject();

    private c() {
    }

    /** fetch the model list: none */
    public JSONObject c() {
        return new JSONObject();
    }

    /** addModels */
    public synchronized void a(JSONObject models) {
        this.models = models;
    }

    /** enableMTML: no models to run */
    public void b() {
    }
}
