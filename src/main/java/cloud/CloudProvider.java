package cloud;

import org.json.JSONObject;

/**
 * The SDK's cloud services (Firebase): its remote config values and fetch, cloud functions, and
 * analytics set-up.
 */
public interface CloudProvider {
    void init();

    boolean getBoolean(String key);

    double getDouble(String key);

    long getLong(String key);

    String getString(String key);

    void setDefaults(String defaults);

    void fetch(boolean first, FetchCallback callback);

    void callCloudFunction(String name, JSONObject params, ResultCallback callback, ErrorCallback errorCallback);

    void setupDataAnalytics();

    interface FetchCallback {
        void onComplete(boolean ok);
    }

    interface ResultCallback {
        void onSuccess(String result);
    }

    interface ErrorCallback {
        void onFailure(String message);
    }
}
