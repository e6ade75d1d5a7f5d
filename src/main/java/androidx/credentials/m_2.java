/*
 * A final class with two static no-argument methods whose bodies are empty, so calling them has no
 * effect.
 */
package androidx.credentials;

public final class m_2 {

    public static void h() {
    }

    public static void l() {
    }
}
