// Stand-in for Firebase platform info (obfuscated, not rebuilt): the user agent built from the library versions.
package u8;

import java.util.Set;

public class b {
    private final Set<?> libraries;
    private final c registrar;

    public b(Set<?> libraries, c registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }

    public String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        for (Object o : libraries) {
            if (o instanceof d) {
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(((d) o).a).append("/").append(((d) o).b);
            }
        }
        return sb.toString();
    }
}
