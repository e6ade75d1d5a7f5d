// Stand-in for Cloud Firestore's local store (not served): b = its index manager, c = its mutation
// queue; each is started once; j = its active targets by id.
package com.google.firebase.firestore.local;

public class t {
    public final Component b = new Component();
    public final Component c = new Component();
    public final android.util.SparseArray<Object> j = new android.util.SparseArray<>();

    public static class Component {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
