// Stand-in for ktor's response receive pipeline: interceptors kept per phase, in the order added.
package io.ktor.client.statement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpReceivePipeline {
    /** The phase before the response is handed on. */
    public static final String Before = "Before";

    private final Map<Object, List<Object>> interceptors = new LinkedHashMap<>();

    public void intercept(Object phase, Object block) {
        List<Object> list = interceptors.get(phase);
        if (list == null) {
            list = new ArrayList<>();
            interceptors.put(phase, list);
        }
        list.add(block);
    }

    /** The interceptors added for a phase. */
    public List<Object> interceptorsFor(Object phase) {
        List<Object> list = interceptors.get(phase);
        return list != null ? list : new ArrayList<>();
    }
}
