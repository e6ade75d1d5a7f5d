/*
 * Registers a non-exported receiver whose callbacks run on the thread of the given handler.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class m_2 {

    // Flag 4: receiver is not exported.
    public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        // A null permission means senders need no permission; returns a matching sticky intent, or
        // null.
        return context.registerReceiver(receiver, filter, null, handler, 4);
    }
}
