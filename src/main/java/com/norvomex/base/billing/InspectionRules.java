package com.norvomex.base.billing;

import com.norvomex.base.util.rx.ResultCallback;
import com.norvomex.base.util.rx.RxAndroid;
import com.norvomex.base.util.rx.Single;

import cloud.CloudProvider;
import common.AppLogger;

import org.json.JSONObject;

/**
 * Purchase verification through a cloud function: the purchase data goes to the function, whose
 * answer must say the purchase is valid and name the same purchase token.
 */
public class InspectionRules {
    private static final String TAG = "purchase_verify";
    private final CloudProvider cloud;

    public InspectionRules(CloudProvider cloud) {
        this.cloud = cloud;
    }

    /** purchaseData: the purchase's JSON, sent to the function as its parameters. */
    public void verify(String functionName, String purchaseData, PurchaseCallback callback) {
        new Single<String>() {
            @Override
            public void subscribeActual(ResultCallback<? super String> observer) {
                if (cloud == null) {
                    observer.onError(new IllegalStateException("cloud functions not available"));
                    return;
                }
                try {
                    cloud.callCloudFunction(functionName, new JSONObject(purchaseData), observer::onSuccess,
                            message -> observer.onError(new IllegalStateException(message)));
                } catch (Exception e) {
                    observer.onError(e);
                }
            }
        }.observeOn(RxAndroid.main())
                .map(new CloudFunctionContinuation(this, functionName, callback, purchaseData))
                .subscribe(new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object verdict) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        AppLogger.w(TAG, functionName + " failed:" + error.getMessage());
                        callback.onError(error.getMessage());
                    }
                });
    }

    /** The function's answer to the purchase data sent: the verdict goes to the callback. */
    static Object handleResponse(InspectionRules rules, String functionName, PurchaseCallback callback,
                                 String data, String response) {
        boolean valid;
        try {
            JSONObject answer = new JSONObject(response);
            String token = new JSONObject(data).optString("purchaseToken");
            valid = answer.optBoolean("valid") && !token.isEmpty() && token.equals(answer.optString("purchaseToken"));
        } catch (Exception e) {
            throw new IllegalStateException("invalid answer: " + response);
        }
        AppLogger.d(TAG, functionName + " valid:" + valid);
        callback.onResult(valid, data);
        return valid;
    }
}
