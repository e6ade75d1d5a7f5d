// Stand-in for the Firebase database collection (not served; obfuscated): the tree builder's callback type.
package com.google.firebase.database.collection;

public final class c {
    private c() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public interface a_3 {
        }
    }
}
