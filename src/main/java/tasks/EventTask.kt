package tasks

import ads.events.EventTaskDispatcher
import app.animation2.AsyncTask2

/** A task of an event run that works with the listener it must resume when done. */
interface EventTask : AsyncTask2 {
    fun execute(listener: EventTaskDispatcher.ResumeCallback)

    override fun run(callback: EventTaskDispatcher.ResumeCallback) = execute(callback)
}
