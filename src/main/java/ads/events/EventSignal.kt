package ads.events

/** Signals a template raises for the ad around it (DEFAULT: the user engaged with the ad). */
enum class EventSignal {
    DEFAULT,
}
