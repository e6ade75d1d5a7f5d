// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: controls a rendering with its context and resource repository.
package app.rendering

import android.content.Context
import io.bidmachine.rendering.Repository

class RenderingController(val context: Context, val repository: Lazy<Repository>)
