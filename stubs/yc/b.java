// Stand-in for the BidMachine SDK (ad network, not rebuilt): an obfuscated ad cache (key -> stored ads).
package yc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b {
    private final Map<String, List<l_2>> ads = new HashMap<>();

    public synchronized void a(l_2 ad) {
        List<l_2> list = ads.get(ad.c_3);
        if (list == null) {
            list = new ArrayList<>();
            ads.put(ad.c_3, list);
        }
        list.add(ad);
    }

    /** How many ads are stored under the key. */
    public synchronized int b(String key) {
        List<l_2> list = ads.get(key);
        return list == null ? 0 : list.size();
    }
}
