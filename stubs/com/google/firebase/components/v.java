// Stand-in for Firebase components (not served): Qualified, renamed v: a type with a qualifier.
package com.google.firebase.components;

public final class v<T> {
    public final Class<?> a;
    public final Class<T> b;

    public v(Class<?> qualifier, Class<T> type) {
        this.a = qualifier;
        this.b = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v && ((v<?>) other).a == a && ((v<?>) other).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }
}
