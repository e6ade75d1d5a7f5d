package bidmachine.ads;

import com.google.android.gms.ads.AdValue;

import io.bidmachine.protobuf.Waterfall;

/** Texts of a paid event for the log: the network's ad value and the estimated price. */
public final class PaidEventFormatter {
    private PaidEventFormatter() {
    }

    /** "valueMicros currency (precision n)", or "null" when there is no value. */
    public static String format(AdValue value) {
        if (value == null) {
            return "null";
        }
        return value.getValueMicros() + " " + value.getCurrencyCode() + " (precision " + value.getPrecisionType() + ")";
    }

    /** "value currency", or "null" when there is no price. */
    public static String formatPrice(Waterfall.Result.EstimatedPrice price) {
        if (price == null) {
            return "null";
        }
        return price.getValue().getValue() + " " + price.getCurrency().getValue();
    }
}
