// Stand-in for Firebase (not served): the FirebaseApp statics under a renamed package; the app
// itself is w6.g.
package app.core;

import android.content.Context;

import java.util.List;

public final class g {
    private g() {
    }

    /** getApps */
    public static List<w6.g> d() {
        return w6.g.d();
    }

    /** initializeApp */
    public static w6.g j(Context context) {
        return w6.g.j(context);
    }

    /** getInstance */
    public static w6.g e() {
        return w6.g.e();
    }
}
