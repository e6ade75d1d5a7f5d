package app.media

import android.content.Context

object DensityUtils {

    /** Pixels per dp of the context's display. */
    @JvmStatic
    fun density(context: Context): Float = context.resources.displayMetrics.density
}
