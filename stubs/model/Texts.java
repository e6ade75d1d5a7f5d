// Stand-in for Cloud Firestore's string helper (not served) under a renamed package.
package model;

public final class Texts {
    private Texts() {
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
