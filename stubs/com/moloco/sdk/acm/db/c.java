// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated metrics dao.
package com.moloco.sdk.acm.db;

public final class c {

    public static final class a_2 {

        private a_2() {
        }

        /** Clears the database's events. */
        public static Object a(j_2 database, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
