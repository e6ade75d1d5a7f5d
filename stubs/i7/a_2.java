// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): Crashlytics' deferred analytics proxy:
// the breadcrumb handlers registered so far (d), its breadcrumb source (c) and event logger (b).
package i7;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList<l7.a_2> d = new ArrayList<>();
    public Object c;
    public Object b;
}
