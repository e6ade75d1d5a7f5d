/*
 * Runs one deferred action, chosen by the constructor used. One path reports a failed
 * intent-sender launch to a result registry, and the other passes its values to a static t2_2
 * helper.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.inmobi.media.Ej
import com.inmobi.media.t2_2

public class i : Runnable {
    /**
     * Set only by the constructor used: 0 for the registry form and 1 for the t2_2 form.
     */
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val code: Int
    @JvmField val payload: Any?

    public constructor(owner: ActivityResultRegistry?, code: Int, payload: IntentSender.SendIntentException?) {
        this.kind = 0
        this.owner = owner
        this.code = code
        this.payload = payload
    }

    public constructor(owner: t2_2?, payload: Ej?, code: Int) {
        this.kind = 1
        this.owner = owner
        this.payload = payload
        this.code = code
    }

    public override fun run() {
        when (kind) {
            0 -> {
                val registry: ActivityResultRegistry = owner as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // The request is reported as cancelled, and the exception travels in the Intent
                // extra under the intent-sender request action.
                registry.dispatchResult(
                    code,
                    Activity.RESULT_CANCELED,
                    Intent()
                        .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                        .putExtra(
                            ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION,
                            exception
                        )
                )
            }
            else -> t2_2.a(owner as t2_2?, payload as Ej?, code)
        }
    }
}
