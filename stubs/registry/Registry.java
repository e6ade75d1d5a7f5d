// Stand-in for the Moloco SDK (ad network, not rebuilt): the Unity bridge's store of ads by key, safe to read and
// write from any thread.
package registry;

import java.util.concurrent.ConcurrentHashMap;

public final class Registry<K, V> extends ConcurrentHashMap<K, V> {
}
