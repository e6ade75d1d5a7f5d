/*
 * Gives size-change and frame-update callbacks empty defaults, so implementers need only handle
 * surface availability and destruction.
 */
package sg

import android.graphics.SurfaceTexture
import android.view.TextureView

interface VideoSurfaceListener : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
