package androidx.appcompat.view.menu;

/**
 * Outlined string helper of the merged glue: the prefix followed by the value's text.
 */
public final class a_2 {
    private a_2() {
    }

    public static String k(String prefix, Object value) {
        return prefix + value;
    }
}
