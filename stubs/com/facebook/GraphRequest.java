// Stand-in for the Facebook SDK (not rebuilt): a Graph API request, answered on this machine from
// the local state (internal.LocalGraph), not by the Graph server.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.LocalGraph;

import org.json.JSONObject;

/**
 * Builds a Graph request that LocalGraph answers instead of the network. c() answers on the
 * calling thread and runs the callback there, while executeAsync answers on the SDK executor and
 * posts the callback to the main thread.
 */
public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    /** A batch member's callback under its obfuscated name. */
    public interface b {
        void b(Object response);
    }

    /** The companion's statics. */
    public static final Companion c = new Companion();

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private JSONObject graphObject;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    /** The Kotlin defaults constructor; the mask names arguments left at their defaults. */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback, int defaultsMask) {
        this(accessToken, graphPath, parameters, httpMethod, callback);
    }

    public AccessToken getAccessToken() {
        return accessToken != null ? accessToken : AccessToken.getCurrentAccessToken();
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public JSONObject getGraphObject() {
        return graphObject;
    }

    /** executeAndWait */
    public GraphResponse c() {
        GraphResponse response = LocalGraph.answer(this);
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }

    /** executeAsync: answered off the main thread, the callback runs on the main thread. */
    public void executeAsync() {
        FacebookSdk.getExecutor().execute(() -> {
            GraphResponse response = LocalGraph.answer(this);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
            }
        });
    }

    /** executeAsync */
    public void d() {
        executeAsync();
    }

    @Override
    public String toString() {
        return "{Request: graphPath: " + graphPath + ", httpMethod: " + httpMethod + ", parameters: " + parameters + "}";
    }

    public static final class Companion {
        /** newPostRequest */
        public GraphRequest h(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
            GraphRequest request = new GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback);
            request.graphObject = graphObject;
            return request;
        }
    }

    /** A file or content to upload, with its mime type. */
    public static final class ParcelableResourceWithMimeType<RESOURCE extends Parcelable> implements Parcelable {
        private final RESOURCE resource;

        public ParcelableResourceWithMimeType(RESOURCE resource) {
            this.resource = resource;
        }

        public RESOURCE getResource() {
            return resource;
        }

        @Override
        public int describeContents() {
            return 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Only the resource is written, because this stub keeps no mime type, unlike the real
            // class, which carries one beside the resource.
            out.writeParcelable(resource, flags);
        }

        public static final Creator<ParcelableResourceWithMimeType<Parcelable>> CREATOR =
                new Creator<ParcelableResourceWithMimeType<Parcelable>>() {
                    @Override
                    public ParcelableResourceWithMimeType<Parcelable> createFromParcel(Parcel in) {
                        return new ParcelableResourceWithMimeType<>(in.readParcelable(getClass().getClassLoader()));
                    }

                    @Override
                    public ParcelableResourceWithMimeType<Parcelable>[] newArray(int size) {
                        @SuppressWarnings("unchecked")
                        ParcelableResourceWithMimeType<Parcelable>[] array = new ParcelableResourceWithMimeType[size];
                        return array;
                    }
                };
    }
}
