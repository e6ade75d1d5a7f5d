/*
 * Event description whose source is stored lowercased with fixed English locale rules.
 */
package app.animation

import java.util.Locale

class EventParams(val eventType: EventType, source: String, val eventTag: String?, val eventTaskBucketParamsList: List<AnimationParams>) {

    @JvmField val source = source.lowercase(Locale.ENGLISH)
}
