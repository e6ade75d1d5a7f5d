// Stand-in for a renamed Firebase Remote Config listener (Crashlytics' deferred proxy, not rebuilt).
package remoteconfig;

public interface RemoteConfigListener {
}
