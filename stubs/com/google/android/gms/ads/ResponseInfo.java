// Stand-in for Google Mobile Ads (an ad service, not served): what served an ad; toString is its
// JSON, as callers store it.
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseInfo {
    private final String responseId;
    private final String adapterClassName;

    public ResponseInfo(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("Response ID", responseId == null ? "null" : responseId)
                    .put("Mediation Adapter Class Name", adapterClassName == null ? "null" : adapterClassName).toString(2);
        } catch (JSONException e) {
            return "{}";
        }
    }
}
