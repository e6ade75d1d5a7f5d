// Stand-in for Cloud Firestore's document key (model internals, not served): a document path, ordered
// by path; d = the empty key set.
package com.google.firebase.firestore.model;

import com.google.firebase.database.collection.e;

public final class i implements Comparable<i> {
    public static final e<i> d = new e<>();

    public final String path;

    public i(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(i other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i && ((i) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
