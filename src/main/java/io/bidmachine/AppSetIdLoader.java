/*
 * Requests the app set ID from Google Play services and passes a successful answer to an
 * AppSetIdCallback holding the stored initializer.
 */
package io.bidmachine;

import android.content.Context;

import app.signals.BaseAdAdapter;
import com.google.android.gms.appset.AppSet;

public final class AppSetIdLoader implements BaseAdAdapter {

    public final NetworkInitializer initializer;
    public final Context context;

    public AppSetIdLoader(NetworkInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void load() {
        // No failure listener is attached, so a failed lookup reaches no callback here.
        AppSet.getClient(context)
                .getAppSetIdInfo()
                .addOnSuccessListener(new AppSetIdCallback(initializer));
    }
}
