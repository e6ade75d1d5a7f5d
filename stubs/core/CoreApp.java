// Stand-in for the Firebase app object as an ad SDK renamed it (not rebuilt): the key of the app.
package core;

public class CoreApp {
    private final String key;

    public CoreApp(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
