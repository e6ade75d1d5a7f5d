/*
 * Shared base for the Yandex-backed ads: it turns impression data into revenue, currency and
 * mediation name, then notifies the ready listener.
 */
package com.norvomex.ads;

import com.yandex.mobile.ads.common.ImpressionData;

import org.json.JSONObject;

public abstract class ImpressionAd extends BaseAd {

    @Override
    public boolean handleFailure(int code, String err) {
        return code == 4;
    }

    public void onRevenue(ImpressionData data) {
        try {
            // Any parse problem, including null data or a missing revenueUSD, is caught and
            // printed. That leaves revenue and mediation unchanged and skips onRevenueTracked.
            JSONObject impression = new JSONObject(data.getRawData());
            double revenue = impression.getDouble("revenueUSD");
            currency = "USD";
            this.revenue = revenue;
            // 只取 network.name
            JSONObject network = impression.optJSONObject("network");
            if (network != null) {
                this.mediation = network.optString("name");
            }

            if (readyListener != null) {
                readyListener.onRevenueTracked(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
