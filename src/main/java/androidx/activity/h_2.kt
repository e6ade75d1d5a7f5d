/*
 * Hands a result that is already known to the registry as if it had come back under requestCode.
 * Both constructor values must be non-null when run is called.
 */
package androidx.activity

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

public class h_2(
    @JvmField val registry: ActivityResultRegistry?,
    @JvmField val requestCode: Int,
    @JvmField val result: ActivityResultContract.SynchronousResult<*>?
) : Runnable {

    public override fun run() {
        val owner: ActivityResultRegistry = registry!!
        val value = result!!.value
        owner.dispatchResult(requestCode, value)
    }
}
