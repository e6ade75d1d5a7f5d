// Stand-in for the AppLovin SDK (ad network, not rebuilt): an R8-merged runnable that the app's
// own code also constructs. Kind 1 (RemoteConfig: no remote data loaded) belongs to the app: it
// is to run RemoteConfig.dispatchEmptyLoad() once RemoteConfig is in the build; until then it
// does nothing.
package com.applovin.impl.sdk;

public class w implements Runnable {
    private final int kind;

    public w(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
