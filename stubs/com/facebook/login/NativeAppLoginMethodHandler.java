// Stand-in for Facebook SDK internals (not rebuilt): the login through the Facebook app: its
// answer (extras) is checked (k), then taken (q), or it failed (p).
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public Bundle result;
    public String error;

    /** checks the answer */
    public void k(LoginClient.Request request, Bundle extras) {
        if (extras == null) {
            throw new com.facebook.FacebookException("No login result");
        }
    }

    /** takes the answer */
    public void q(LoginClient.Request request, Bundle extras) {
        result = extras;
    }

    /** the login failed */
    public void p(LoginClient.Request request, String errorType, String errorMessage, String errorCode) {
        error = errorMessage != null ? errorMessage : errorType;
    }
}
