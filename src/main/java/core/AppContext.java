package core;

import android.app.Application;
import android.content.Context;

/**
 * Holds the host's Application, set once at start (AndroidSdk, or a service started on its own),
 * so that code without a Context of its own can reach one.
 */
public final class AppContext {
    private static volatile Application application;

    private AppContext() {}

    public static void setApplication(Application app) {
        if (app != null) {
            application = app;
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static Context get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
