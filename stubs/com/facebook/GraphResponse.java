// Stand-in for the Facebook SDK (not rebuilt): a Graph answer (jsonObject) or its error (c_3).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject jsonObject;
    public final FacebookException c_3;

    public GraphResponse(GraphRequest request, JSONObject jsonObject, FacebookException error) {
        this.request = request;
        this.jsonObject = jsonObject;
        this.c_3 = error;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public FacebookException getError() {
        return c_3;
    }
}
