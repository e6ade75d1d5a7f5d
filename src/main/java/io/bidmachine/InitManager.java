/*
 * Fetches SDK init data, caches it in shared preferences and falls back to the cached copy on
 * error. The constructor registers a session observer, so each session START calls startInit,
 * which under lock drops any earlier request, builds a new InitRequest2 with its own InitCallback
 * and posts an InitTask to the main thread. On success the callback stores the response with its
 * session id, then hands it to SdkCore, extras to ExtraParamsManager and each ad network to
 * NetworkRegistry.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.media.PrefsHelper;
import errors.InitError;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import log.MainThreadPoster;
import log.ResultCallback;

import java.util.List;

public final class InitManager {

    public final Context context;
    public final String key;
    public final SdkCore.SdkListener listener;

    public final InitCallback initCallback;

    /**
     * The request now in flight, or null; it is replaced or cleared only while holding lock.
     */
    public InitRequest2 initTask;
    /**
     * Guards initTask; startInit calls clearTask while already holding it, which works because
     * Java monitors are reentrant.
     */
    public final Object lock = new Object();

    public InitManager(Context context, String key, SdkCore.SdkListener listener) {
        SessionManager sessionManager = SessionManager.get();
        this.context = context;
        this.key = key;
        this.listener = listener;
        // This callback keeps the session id current at construction. Each request started by
        // startInit gets its own callback holding the session id current when that request starts.
        this.initCallback = new InitCallback(sessionManager.getSessionId());
        sessionManager.addObserver(new SessionObserver());
    }

    /**
     * Reads the Base64 protobuf stored under initData; if decoding or parsing throws, the entry is
     * removed and nothing is delivered. A missing stored session id becomes an empty string.
     */
    public void deliverCachedInit(Executable<InitResult> executable) {
        // Load from cache
        InitResponse initResponse = null;
        Context context = this.context;
        SharedPreferences prefs = PreferencesProvider.forContext(context);
        String initData = prefs.getString("initData", null);
        try {
            initResponse = InitResponse.parseFrom(Base64.decode(initData, Base64.DEFAULT));
        } catch (Exception e) {
            PrefsHelper.remove(prefs, "initData");
        }
        String sessionId = PrefsHelper.getString(PreferencesProvider.forContext(context), "init_data_session_id");
        if (sessionId == null) {
            sessionId = "";
        }
        // executable runs only when a cached response was parsed, so with no usable cache the
        // caller gets no call at all.
        if (initResponse != null) {
            executable.execute(new InitResult(initResponse, sessionId));
        }
    }

    /**
     * Nulls the old request's callback as well as the reference, detaching its InitCallback from
     * it.
     */
    public void clearTask() {
        synchronized (lock) {
            if (initTask != null) {
                initTask.callback = null;
                initTask = null;
            }
        }
    }

    public void startInit() {
        synchronized (lock) {
            clearTask();
            InitRequest2 request = new InitRequest2(
                    context,
                    key,
                    UrlProvider.getInitUrlQueue()
            );
            initTask = request;
            request.callback = new InitCallback(SessionManager.get().getSessionId());
            // The InitLoading start event is recorded before the task is posted.
            request.eventListener.eventStart(TrackEventType.InitLoading, null);
            MainThreadPoster.post(new InitTask(request));
        }
    }

    public final class SessionObserver implements SessionManager.Observer {

        @Override
        public void onSessionEvent(SessionManager.Status status) {
            // Only START triggers a new init; any other status is ignored.
            if (status == SessionManager.Status.START) {
                startInit();
            }
        }
    }

    public final class InitCallback implements ResultCallback.Listener {

        public final String sessionId;

        public InitCallback(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public void onError(Object error) {
            InitError initError = (InitError) error;
            // Falls back to the cached response, if one parses, and hands it to the SDK listener's
            // onError.
            deliverCachedInit(listener::onError);
        }

        @Override
        public void onSuccess(Object result) {
            InitResponse response = (InitResponse) result;
            // The session id captured when this request began; it is saved with the cache and
            // passed to SdkCore next to the current session id.
            String sessionId = this.sessionId;
            clearTask();
            if (response != null) {
                // Save to cache
                Context context = InitManager.this.context;
                // Cache write failures are swallowed, so the result is still delivered below.
                try {
                    String initData = Base64.encodeToString(response.toByteArray(), Base64.DEFAULT);
                    PrefsHelper.putString(PreferencesProvider.forContext(context), "initData", initData);
                    PrefsHelper.putString(PreferencesProvider.forContext(context), "init_data_session_id", sessionId);
                } catch (Exception ignored) {
                }
                // Deliver result
                String currentSessionId = SessionManager.get().getSessionId();
                SdkCore sdkCore = SdkCore.getInstance();
                sdkCore.handleInitResponse(currentSessionId, response, sessionId);
                // Extras and ad networks are applied only when SdkCore has an app context;
                // otherwise only handleInitResponse runs.
                if (sdkCore.appContext != null) {
                    ExtraParamsManager.get().setExtras(sdkCore.appContext, response.getExtras());
                    Context appContext = sdkCore.appContext;
                    List<AdNetwork> adNetworks = response.getAdNetworksList();
                    if (adNetworks != null) {
                        for (AdNetwork network : adNetworks) {
                            NetworkRegistry.registerInitNetwork(appContext, network);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs a cached response with the session id stored beside it, which is empty when none was
     * stored.
     */
    public static final class InitResult {

        public final InitResponse response;
        public final String sessionId;

        public InitResult(InitResponse response, String sessionId) {
            this.response = response;
            this.sessionId = sessionId;
        }
    }
}
