// Stand-in for ktor internals under a renamed package: a case-insensitive string key.
package pj;

public final class e {
    /** The key as given. */
    public final String a;

    public e(String content) {
        this.a = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && ((e) other).a.equalsIgnoreCase(a);
    }

    @Override
    public int hashCode() {
        return a.toLowerCase(java.util.Locale.ROOT).hashCode();
    }
}
