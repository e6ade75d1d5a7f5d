package bidmachine.ads;

/** A network ad held for the pool: the result of its last load (null while none came back). */
public class AdResultSlot {
    private volatile AdResult result;

    public void setResult(AdResult result) {
        this.result = result;
    }

    public AdResult getResult() {
        return result;
    }
}
