// Stand-in for BidMachine's AdMob network adapter (ad network, not rebuilt): the revenue of a paid
// event, in micros of its currency.
package admob;

import com.google.android.gms.ads.AdValue;

public final class AdMobRevenue {
    public final long valueMicros;
    public final String currency;
    public final int precision;

    public AdMobRevenue(long valueMicros, String currency, int precision) {
        this.valueMicros = valueMicros;
        this.currency = currency;
        this.precision = precision;
    }

    public static AdMobRevenue fromAdValue(AdValue value) {
        return new AdMobRevenue(value.getValueMicros(), value.getCurrencyCode(), value.getPrecisionType());
    }
}
