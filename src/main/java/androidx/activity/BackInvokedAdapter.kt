/*
 * Forwards each platform back-invoked callback to the wrapped Kotlin lambda.
 */
package androidx.activity

import android.window.OnBackInvokedCallback

class BackInvokedAdapter(
    val onBackInvoked: () -> Unit
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        onBackInvoked.invoke()
    }
}
