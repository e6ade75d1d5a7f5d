// Stand-in for the Moloco SDK (ad network, not rebuilt): opens a link outside the ad, in the app that handles it.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class ExternalLinkHandler(private val context: Context?) {

    /** False when there is no context or no app to open the link. */
    fun open(url: String): Boolean {
        val context = context ?: return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
