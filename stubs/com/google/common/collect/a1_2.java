// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): a1_2.d = lenient formatting: each %s takes the next argument, extra arguments are
// appended in square brackets.
package com.google.common.collect;

import androidx.annotation.Nullable;

public final class a1_2 {
    private a1_2() {}

    // Nullable as in Guava: this package takes the real jar's non-null default.
    public static String d(@Nullable String template, @org.jspecify.annotations.Nullable Object... args) {
        template = String.valueOf(template);
        if (args == null) args = new Object[] {"(Object[])null"};
        StringBuilder out = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) break;
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) out.append(", ").append(args[i++]);
            out.append(']');
        }
        return out.toString();
    }
}
