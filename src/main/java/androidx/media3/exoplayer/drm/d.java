/*
 * Runnable holding three untyped arguments and a kind that picks the call run makes with them.
 * Kind 0 reports a DRM session manager error to a listener using the dispatcher's window index and
 * media period id; kind 1 requests an archive for two strings with a callback; kind 4 fetches user
 * tags for a remote config with a callback; the other kinds hand their cast arguments to static
 * helpers of other classes. Each argument's runtime class must match the kind, or run throws
 * ClassCastException.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaSource;

import archive.ArchiveCallback;

import com.android.client.AndroidSdk;
import com.applovin.impl.v2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.ironsource.gc_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.norvomex.remote.RemoteConfig;
import com.norvomex.remote.RemoteConfigService;

import java.util.Map;

public final class d implements Runnable {
    // Selects which task this instance runs.
    public final int b;
    public final Object c;
    public final Object d_3;
    public final Object e;

    public d(Object target, Object secondary, Object v, int kind) {
        this.b = kind;
        this.c = target;
        this.d_3 = secondary;
        this.e = v;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.c;
                // Window index and period id are read when run executes, so they reflect the
                // dispatcher's fields at that moment rather than at construction.
                int windowIndex = eventDispatcher.windowIndex;
                MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.mediaPeriodId;
                ((DrmSessionEventListener) this.d_3).onDrmSessionManagerError(windowIndex, mediaPeriodId, (Exception) this.e);
                return;
            case 1:
                ArchiveCallback callback = (ArchiveCallback) this.e;
                // Argument order is c, then d_3, then the callback from e.
                AndroidSdk.requestArchive((String) this.c, (String) this.d_3, callback);
                return;
            case 2:
                AppLovinAd appLovinAd = (AppLovinAd) this.d_3;
                v2.h((AppLovinAdRewardListener) this.c, appLovinAd, (Map) this.e);
                return;
            case 3:
                gc_2.P((gc_2) this.c, (AdapterNativeAdData) this.d_3, (AdapterNativeAdViewBinder) this.e);
                return;
            case 4:
                RemoteConfig.runFetchUserTags((RemoteConfig) this.c, (String) this.d_3, (RemoteConfigService.UserInfoCallback) this.e);
                return;
            default:
                // Every kind above 4 lands here, so an unexpected kind is not rejected but cast to
                // this branch's types.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d) this.c,
                        (String) this.d_3, this.e);
                return;
        }
    }
}
