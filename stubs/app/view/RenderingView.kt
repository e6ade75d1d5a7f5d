// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: the view a rendering is shown in.
package app.view

import android.content.Context
import android.view.View

class RenderingView(context: Context) : View(context)
