// Stand-in for Facebook SDK internals (not rebuilt): the web fallback dialog.
package com.facebook.internal;

public class FacebookWebFallbackDialog {
    private boolean closed;

    /** cancel after the page's close */
    public static void g(FacebookWebFallbackDialog dialog) {
        dialog.closed = true;
    }
}
