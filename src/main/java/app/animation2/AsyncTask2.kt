package app.animation2

import ads.events.EventTaskDispatcher

/** One task of an event run: it must resume the callback exactly once when it is done. */
interface AsyncTask2 {
    fun run(callback: EventTaskDispatcher.ResumeCallback)
}
