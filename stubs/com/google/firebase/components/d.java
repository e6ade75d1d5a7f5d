// Stand-in for Firebase components (not served): ComponentFactory, renamed d.
package com.google.firebase.components;

public interface d {
    Object create(b container);
}
