// Stand-in for the BidMachine SDK (ad network, not rebuilt): hands a loaded app set id to the network initializer.
package io.bidmachine;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AppSetIdCallback implements OnSuccessListener<AppSetIdInfo> {

    private final NetworkInitializer initializer;

    public AppSetIdCallback(NetworkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onSuccess(AppSetIdInfo info) {
        initializer.onAppSetIdLoaded(info.getId(), info.getScope());
    }
}
