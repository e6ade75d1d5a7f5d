// Stand-in for the Bigo Ads SDK (ad network, not rebuilt): only the members the project's code calls.
package sg.bigo.ads;

import android.net.http.UploadDataProvider;

public class D0 {
    public abstract static class h_2 extends UploadDataProvider {
    }
}
