// Stand-in for Facebook SDK internals (not rebuilt): the instrument reports' folder, renamed m2.g.
package m2;

import java.io.File;

public final class g {
    private g() {
    }

    public static File b() {
        File dir = new File(com.facebook.FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }
}
