package ads.events

/** What a stage or bucket task resumes when it is done. */
typealias Listener = EventTaskDispatcher.ResumeCallback
