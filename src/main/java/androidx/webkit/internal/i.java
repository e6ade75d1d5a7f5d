/*
 * Defers one of several calls, each taking three arguments, so it can be posted to an executor or
 * handler. The constructor stores the three objects and the kind, and run casts them to the types
 * the chosen case needs and forwards them. Note that the kind is the last constructor parameter
 * but picks the case. Because the arguments are held as Object, a wrong type shows up only when
 * run executes, as a ClassCastException.
 */
package androidx.webkit.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.webkit.WebViewRenderProcessClient;

import com.android.client.AndroidSdk;
import com.applovin.impl.e5_2;
import com.applovin.impl.f5_2;
import com.applovin.impl.r5_2;
import com.applovin.impl.sdk.l_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Jq;
import com.inmobi.media.Pm;
import com.inmobi.media.Z3;
import com.inmobi.media.n1_2;
import com.ironsource.R9;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public final class i implements Runnable {
    /**
     * Picks the call. Values outside 0 to 5 all go to the default case.
     */
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public i(Object obj, Object obj2, Object obj3, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.c;
        Object obj2 = this.d;
        Object obj3 = this.e;
        switch (this.b) {
            case 0:
                ((WebViewRenderProcessClient) obj).onRenderProcessUnresponsive((WebView) obj2, (WebViewRenderProcessImpl) obj3);
                return;
            case 1:
                // Cases 1 to 6 pass the three stored objects on in constructor order as the first,
                // second and third arguments.
                AndroidSdk.Z0((String) obj, (String) obj2, (String) obj3);
                return;
            case 2:
                r5_2.e((r5_2) obj, (f5_2) obj2, (e5_2.a_2) obj3);
                return;
            case 3:
                ImageViewUtils.e((l_2) obj, (Bitmap) obj2, (ImageView) obj3);
                return;
            case 4:
                R9.c((InitRequest) obj, (Context) obj2, (InitListener) obj3);
                return;
            case 5:
                Pm.a((n1_2) obj, (Pm) obj2, (InMobiAdRequestStatus) obj3);
                return;
            default:
                // The default case uses the first stored object both as the owner and as the first
                // argument of the static Z3.a call.
                Z3.a((Z3) obj, (ViewGroup) obj2, (Jq) obj3);
                return;
        }
    }
}
