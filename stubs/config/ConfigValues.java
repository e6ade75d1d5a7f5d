// Stand-in for Firebase Remote Config's cache client (renamed, not rebuilt): the cached fetch task.
package config;

import com.google.android.gms.tasks.Task;

public class ConfigValues {
    public Task<com.google.firebase.remoteconfig.internal.b> cachedTask;
}
