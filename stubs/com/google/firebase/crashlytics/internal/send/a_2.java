// Stand-in for Firebase Crashlytics internals (not served): the report sender, renamed a_2 (b: its
// shared instance).
package com.google.firebase.crashlytics.internal.send;

public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
