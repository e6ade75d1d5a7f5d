// Stand-in for Facebook SDK internals (not rebuilt): the model files' folder, renamed i2.e.
package i2;

import java.io.File;

public final class e {
    private e() {
    }

    public static File a() {
        File dir = new File(com.facebook.FacebookSdk.getApplicationContext().getFilesDir(), "facebook_ml");
        dir.mkdirs();
        return dir;
    }
}
