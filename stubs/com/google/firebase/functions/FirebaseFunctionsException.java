// Stand-in for Firebase Functions (not served): the error a callable function fails with.
package com.google.firebase.functions;

public class FirebaseFunctionsException extends Exception {
    public final String code;
    public final Object details;

    public FirebaseFunctionsException(String message, String code, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
