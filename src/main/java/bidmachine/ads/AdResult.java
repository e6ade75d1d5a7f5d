package bidmachine.ads;

import io.bidmachine.protobuf.Waterfall;

/** What a network's loaded ad brings back: its estimated price and the response info as JSON text. */
public final class AdResult {
    public final Waterfall.Result.EstimatedPrice price;
    public final String responseJson;

    public AdResult(Waterfall.Result.EstimatedPrice price, String responseJson) {
        this.price = price;
        this.responseJson = responseJson;
    }
}
