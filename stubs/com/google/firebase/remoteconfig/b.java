// Stand-in for Firebase Remote Config (not served): ConfigUpdate, renamed b: the keys that changed.
package com.google.firebase.remoteconfig;

import java.util.HashSet;
import java.util.Set;

public class b {
    public final Set<String> a;

    public b(Set<String> updatedKeys) {
        this.a = new HashSet<>(updatedKeys);
    }
}
