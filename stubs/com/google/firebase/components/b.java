// Stand-in for Firebase components (not served): ComponentContainer, renamed b.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface b {
    <T> T get(Class<T> type);

    <T> T get(v<T> qualified);

    <T> Set<T> setOf(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);
}
