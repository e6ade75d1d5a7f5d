package app.animation2

import android.content.Context
import app.animation.AnimationSpec
import io.bidmachine.rendering.Repository

/** Draws an element's background from its spec, loading images through the repository. */
class BackgroundRenderer(val context: Context, val repository: Repository, val spec: AnimationSpec)
