package app.ads

import app.animation.ResourceRef
import flow.AdFlow.ResumeInvoker

/** A shown part of a template (image, button, video ...) that tasks show, hide, move and release. */
interface AdElement {
    fun show(resource: ResourceRef, onComplete: ResumeInvoker)
    fun hide(immediate: Boolean, resource: ResourceRef, onComplete: ResumeInvoker)
    fun changeLayout(layout: String, resource: ResourceRef, onComplete: ResumeInvoker)
    fun release()
}
