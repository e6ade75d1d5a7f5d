// Stand-in for Firebase Remote Config (not served): FirebaseRemoteConfigValue, renamed m_2.
package com.google.firebase.remoteconfig;

public class m_2 {
    private final String value;
    private final int source;

    public m_2(String value, int source) {
        this.value = value;
        this.source = source;
    }

    /** asString */
    public String a() {
        return value;
    }

    public int getSource() {
        return source;
    }
}
