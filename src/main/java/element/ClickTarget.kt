package element

import event.EventRouter

/** An element whose clicks are routed to a listener. */
interface ClickTarget {
    fun setEventListener(listener: EventRouter?)
}
