package androidx.collection;

import java.util.HashMap;

/**
 * Outlined helpers of the merged glue: event parameters for an A/B variant id, and key=value text.
 */
public final class a_2 {
    private a_2() {
    }

    /** The parameters of an A/B exposure event: the variant id under "vid". */
    public static HashMap<String, Object> h(String vid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("vid", vid);
        return params;
    }

    /** key, separator, value. */
    public static String f(char separator, String key, String value) {
        return key + separator + value;
    }
}
