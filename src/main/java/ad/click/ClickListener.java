/*
 * Forwards a view click, with the stored target, to one of two static handlers picked by the kind
 * code.
 */
package ad.click;

import android.view.View;

import com.vungle.ads.internal.ui.view.m_2;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 needs an m_2 target and any other kind needs a ContentInfoIconAction, so a
        // mismatched pair throws ClassCastException on click.
        switch (kind) {
            case 0:
                m_2.a(((m_2) target), v);
                break;
            default:
                Ad.f(((ContentInfoIconAction) (target)), v);
                break;
        }
    }
}
