// Stand-in for an ad SDK GAM reserve request (renamed, not rebuilt).
package reserve;

public final class ReserveParams {
    public final String adUnitId;

    public ReserveParams(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "ReserveParams(" + adUnitId + ")";
    }
}
