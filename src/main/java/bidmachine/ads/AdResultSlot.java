package bidmachine.ads;

import com.google.android.gms.ads.AdValue;

/**
 * A network ad held for the pool: the result of its last load (null while none came back) and the
 * value its paid event reported.
 */
public class AdResultSlot {
    public volatile AdValue adValue;
    private volatile AdResult result;

    public void setResult(AdResult result) {
        this.result = result;
    }

    public AdResult getResult() {
        return result;
    }
}
