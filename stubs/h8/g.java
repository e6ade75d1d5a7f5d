// Stand-in for Firebase Functions (not served): FirebaseFunctions, renamed h8.g. A call is served on
// this machine: the function named by the URL's last path segment is looked up in `functions`
// (registered by the code that deploys it, e.g. a test's backend) and answers from the request's
// data; an unknown name fails with NOT_FOUND, as an undeployed function does.
package h8;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class g {
    /** A deployed callable function: gets the request's data, returns the result. */
    public interface Function {
        Object call(Object data, o_2 context) throws Exception;
    }

    /** The functions deployed on the stand-in backend, by name. */
    public static final Map<String, Function> functions = new ConcurrentHashMap<>();

    /** The provider-installer wait; nothing to install here. */
    public static final TaskCompletionSource<Void> h = new TaskCompletionSource<>();

    static {
        h.setResult(null);
    }

    public final Executor d = Runnable::run;
    /** project id */
    public final String e;
    /** region */
    public final String f;
    /** custom domain, or null */
    public final String g;

    public g(Context context, String regionOrCustomDomain) {
        String project = context.getPackageName();
        int id = context.getResources().getIdentifier("project_id", "string", context.getPackageName());
        if (id != 0) {
            project = context.getString(id);
        }
        this.e = project;
        boolean isUrl = regionOrCustomDomain.startsWith("http://") || regionOrCustomDomain.startsWith("https://");
        this.f = isUrl ? "us-central1" : regionOrCustomDomain;
        this.g = isUrl ? regionOrCustomDomain : null;
    }

    /** call: the request goes through JSON both ways, as it would over the wire. */
    public Task<p_2> a(URL url, Object data, o_2 context, n_2 options) {
        String path = url == null ? "" : url.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Function function = functions.get(name);
        if (function == null) {
            return Tasks.forException(new FirebaseFunctionsException("NOT_FOUND", "NOT_FOUND", null));
        }
        try {
            Object request = decode(JSONObject.wrap(data));
            Object response = function.call(request, context);
            String wire = new JSONObject().put("result", JSONObject.wrap(response)).toString();
            return Tasks.forResult(new p_2(decode(new JSONObject(wire).opt("result"))));
        } catch (FirebaseFunctionsException e) {
            return Tasks.forException(e);
        } catch (Exception e) {
            return Tasks.forException(new FirebaseFunctionsException("INTERNAL", "INTERNAL", e.getMessage()));
        }
    }

    private static Object decode(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, decode(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(decode(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
