// Stand-in for Firebase components (not served): a lazily given value.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
