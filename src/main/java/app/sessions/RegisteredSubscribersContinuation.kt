/*
 * Holds the suspended state of getRegisteredSubscribers. Its fields keep that method's maps,
 * current subscriber, entry and iterator across suspension points. invokeSuspend passes this
 * object back in, so the method picks up where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sessions

import app.entries.SubscriberEntry
import app.subscribers.Subscriber

import kotlin.coroutines.jvm.internal.ContinuationImpl

import java.util.Iterator

internal class RegisteredSubscribersContinuation(
    @JvmField val owner: SessionsDependencies,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var tempValue: Any? = null
    @JvmField var result: Any? = null
    /**
     * Records which suspension point getRegisteredSubscribers resumes from.
     */
    @JvmField var label: Int = 0

    @JvmField var registered: Map<*, *>? = null
    @JvmField var subscribers: Map<*, *>? = null

    @JvmField var subscriber: Subscriber? = null
    @JvmField var subscriberEntry: SubscriberEntry? = null
    @JvmField var iterator: Iterator<*>? = null

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // The sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return this.owner.getRegisteredSubscribers(this)
    }
}
