// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad's click handling: its controller's scope and the
// inline installer.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope

class a_2(@JvmField val f: Controller) {
    class Controller(@JvmField val c: CoroutineScope) {
        @JvmField var e: Installer? = null
    }

    interface Installer {
        fun a(url: String)
    }
}
