// Stand-in for Cloud Firestore (not served): the exception under its public name; the obfuscated
// name b is its base, so both names catch it.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends b {
    public FirebaseFirestoreException(String message, b.a_2 code) {
        super(message, code);
    }
}
