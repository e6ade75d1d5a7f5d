// Stand-in for Facebook SDK internals (not rebuilt): AccessTokenAppIdPair, renamed a_2 (b: the app id).
package com.facebook.appevents;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String accessTokenString, String applicationId) {
        this.a = accessTokenString;
        this.b = applicationId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && java.util.Objects.equals(((a_2) other).a, a) && java.util.Objects.equals(((a_2) other).b, b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
