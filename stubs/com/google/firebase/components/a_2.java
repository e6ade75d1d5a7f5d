// Stand-in for Firebase components (not served): Component, renamed a_2 (factory f).
package com.google.firebase.components;

public final class a_2 {
    public final d f;

    public a_2(d factory) {
        this.f = factory;
    }
}
