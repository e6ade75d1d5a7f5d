// Stand-in for Firebase Remote Config (not served): the component that hands out the app's one
// remote config instance.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    private final w6.g app;
    private g config;

    public RemoteConfigComponent(w6.g app) {
        this.app = app;
    }

    public synchronized g getDefault() {
        if (config == null) {
            config = new g(app.a);
        }
        return config;
    }
}
