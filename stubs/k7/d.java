// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): Crashlytics' breadcrumb receiver; a
// registers a handler.
package k7;

import java.util.ArrayList;
import java.util.List;

public final class d {
    public final List<l7.a_2> handlers = new ArrayList<>();

    public void a(l7.a_2 handler) {
        handlers.add(handler);
    }
}
