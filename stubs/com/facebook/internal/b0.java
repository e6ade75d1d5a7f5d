// Stand-in for Facebook SDK internals (not rebuilt): Validate, renamed b0.
package com.facebook.internal;

public final class b0 {
    private b0() {
    }

    /** notEmptyAndContainsNoNulls */
    public static void c(Object batch) {
        if (batch == null) {
            throw new NullPointerException("Container 'requests' cannot be null");
        }
    }
}
