/*
 * Serves two roles chosen by constructor. Built with InspectionRules, apply passes a string
 * response to InspectionRules.handleResponse with the stored name, callback and data. Built with
 * an h8.g, then runs after a task yields a call context and sends the JSON data to a cloud
 * function URL. The fields are typed Object so both roles share them and each method casts them
 * back, so calling the method that does not match the constructor used throws ClassCastException.
 */
package com.norvomex.base.billing;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvomex.base.util.rx.ThrowingFunction;

import h8.n_2;
import h8.o_2;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

// Used either as a function forwarding to InspectionRules or as the continuation that calls a cloud function
public final class CloudFunctionContinuation implements Continuation, ThrowingFunction {
    public final Object callback;
    public final Object data;
    public final String functionName;
    public final Object owner;

    public CloudFunctionContinuation(InspectionRules inspectionrules, String s, PurchaseCallback purchaseCallback, String s1) {
        owner = inspectionrules;
        functionName = s;
        callback = purchaseCallback;
        data = s1;
    }

    public CloudFunctionContinuation(h8.g fuctionApi, String s, JSONObject jsonobject, n_2 callableOptions) {
        owner = fuctionApi;
        functionName = s;
        data = jsonobject;
        callback = callableOptions;
    }

    @Override
    public final Object apply(Object obj) {
        String s = (String) obj;
        return InspectionRules.handleResponse((InspectionRules) owner, functionName, (PurchaseCallback) callback, (String) data, s);
    }

    @Override
    public final Object then(Task task) {
        h8.g funApi = (h8.g) owner;
        // A failed context task becomes a failed task carrying the same exception, so the function
        // is never called.
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        o_2 context = (o_2) task.getResult();
        String s = String.format("https://%1$s-%2$s.cloudfunctions.net/%3$s",
                new Object[]{funApi.f, funApi.e, functionName});
        URL url;
        // When g is set it replaces the whole default, giving g plus "/" plus the function name.
        if (funApi.g != null) {
            s = funApi.g + "/" + functionName;
        }
        try {
            url = new URL(s);
        } catch (MalformedURLException malformedurlexception) {
            // A bad address is rethrown unchecked as IllegalStateException.
            throw new IllegalStateException(malformedurlexception);
        }
        return funApi.a(url, (JSONObject) data, context, (n_2) callback);
    }
}
