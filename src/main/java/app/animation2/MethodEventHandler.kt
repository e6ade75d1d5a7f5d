/*
 * Concrete scheduler whose methodName is the name taken from the LowerCaseName passed in; all
 * other behavior is inherited.
 */
package app.animation2

import ads.events.EventTaskDispatcher
import app.animation.LowerCaseName

class MethodEventHandler(
    methodParams: LowerCaseName,
    eventCallback: EventTaskDispatcher,
) : BaseEventScheduler(eventCallback) {
    override val methodName: String = methodParams.name
}
