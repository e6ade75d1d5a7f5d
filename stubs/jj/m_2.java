// Stand-in for ktor internals under a renamed package: a headers builder.
package jj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class m_2 implements pj.o_2 {
    private final Map<String, List<String>> values = new LinkedHashMap<>();

    @Override
    public void d(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        list.add(value);
    }

    /** Every value appended under name. */
    public List<String> getAll(String name) {
        List<String> list = values.get(name);
        return list != null ? list : new ArrayList<>();
    }
}
