// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: the rendering config a repository is made from.
package app.signals

import android.content.Context

class RenderingConfig(val context: Context) {

    companion object {
        @JvmStatic
        fun fromContext(context: Context) = RenderingConfig(context.applicationContext)
    }
}
