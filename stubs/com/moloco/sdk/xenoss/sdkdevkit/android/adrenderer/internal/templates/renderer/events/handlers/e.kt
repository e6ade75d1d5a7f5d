// Stand-in for the Moloco SDK (ad network, not rebuilt): the set of an ad template's JS event handlers.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

class e(@JvmField val a: List<Handler>) {

    /** A handler and the event names it takes. */
    interface Handler {
        fun a(): Set<String>
    }
}
