// Stand-in for the Firebase heartbeat controller (renamed, not rebuilt): where the user agent comes from and goes.
package useragent;

import com.google.firebase.inject.Provider;

public class UserAgentRecorder {
    public final Provider<?> storageProvider;
    public final Provider<Source> userAgentProvider;

    public UserAgentRecorder(Provider<?> storageProvider, Provider<Source> userAgentProvider) {
        this.storageProvider = storageProvider;
        this.userAgentProvider = userAgentProvider;
    }

    /** Publishes the user agent string. */
    public interface Source {
        String getUserAgent();
    }
}
