// Stand-in for Facebook SDK internals (not rebuilt): ModelManager, renamed i2.c. No models are
// served here: the model list is empty.
package i2;

import org.json.JSONObject;

public final class c {
    public static final c a = new c();
    private JSONObject models = new JSONObject();

    private c() {
    }

    /** A model's config: use case a, rule file URL c_3, version d. */
    public static final class b {
        public final String a;
        public final String c_3;
        public final int d;

        public b(String a, String c_3, int d) {
            this.a = a;
            this.c_3 = c_3;
            this.d = d;
        }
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
