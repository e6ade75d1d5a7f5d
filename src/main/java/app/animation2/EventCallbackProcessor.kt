package app.animation2

import ads.events.LayoutChangeListener

/**
 * An element with scheduled tasks: they are held while the layout changes and the element is
 * inactive, and resumed afterwards. Starting the element resumes them, stopping it holds them.
 */
interface EventCallbackProcessor : LayoutChangeListener, Stoppable {
    fun resumeScheduled()
    fun schedule(delay: Long)
    fun setSource(source: String)

    override fun start() = resumeScheduled()

    override fun stop() = onLayoutChanged()
}
