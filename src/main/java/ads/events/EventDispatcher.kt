/*
 * Runs one event as an async task by routing it to an EventCallbackProcessor handler chosen from
 * the status in the task params. Each branch passes the handler only the fields it uses: the
 * value, the target (as argument), the resource reference or the entries list. Every branch is
 * given a CompletionAction that wraps the resume listener, and that action finishes the task.
 * Statuses 18 and 19 go to the command evaluator when one exists and complete at once when it does
 * not. Status 20 emits the default signal. A throwable from any branch is passed to p0_2.D, and
 * the callback is still invoked.
 */
package ads.events

import app.animation.AnimationTaskParams
import app.animation.EventStatus
import app.animation.EventType
import app.animation2.AsyncTask2
import commands.AsyncCommandEvaluator
import io.bidmachine.p0_2
import app.animation.ResourceRef

class EventDispatcher : AsyncTask2 {

   val host: EventTaskDispatcher

   val eventTaskParams: AnimationTaskParams
   val eventType: EventType
   /**
    * Only the handlers whose names contain "Entries" receive this list.
    */
   val entries: List<Any>

   constructor(
      host: EventTaskDispatcher,
      eventType: EventType,
      eventTaskParams: AnimationTaskParams,
      entries: List<Any>
   ) {
      this.host = host
      this.eventType = eventType
      this.eventTaskParams = eventTaskParams
      this.entries = entries
   }

   override fun run(listener: EventTaskDispatcher.ResumeCallback) {
      val processor = host.eventCallbackProcessor
      // This is the single completion handle for the task. Branches that finish synchronously (18
      // and 19 without an evaluator, and 20) invoke it themselves.
      val callback = EventTaskDispatcher.CompletionAction(listener)

      val type = eventType
      val params = eventTaskParams
      val status: EventStatus = params.status
      val argument: String = params.target
      val value: String = params.value
      val ref: ResourceRef = params.resource

      try {

         // The handler is chosen by the position of the status in its enum
         when (status.ordinal) {
            // Routing depends on declaration order, so inserting or reordering EventStatus
            // constants sends events to different handlers.
            0 -> {
               processor.onValue(status, type, value, callback)

            }

            1 -> {
               processor.onValueEntries(status, type, value, entries, callback)
            }

            2 -> {
               processor.onValueEntriesUpdate(status, type, value, entries, callback)
            }

            3 -> {
               processor.onResource(status, type, ref, callback)

            }

            4 -> {
               processor.onResourceUpdate(status, type, ref, callback)
            }

            5 -> {
               processor.onArgumentEntries(status, type, argument, entries, callback)
            }

            6 -> {
               processor.onArgumentEntriesUpdate(status, type, argument, entries, callback)
            }

            7 -> {
               processor.onArgument(status, type, argument, callback)
            }

            8 -> {
               processor.onArgumentResource(status, type, argument, ref, callback)
            }

            9 -> {
               processor.onArgumentResourceUpdate(status, type, argument, ref, callback)
            }

            10 -> {
               processor.onArgumentEntriesRemove(status, type, argument, entries, callback)
            }

            11 -> {
               processor.onArgumentValue(status, type, argument, value, callback)
            }

            12 -> {
               processor.onArgumentValueUpdate(status, type, argument, value, callback)

            }

            13 -> {
               processor.onArgumentValueEntries(status, type, argument, value, entries, callback)
            }

            14 -> {
               processor.onArgumentUpdate(status, type, argument, callback)
            }

            15 -> {
               processor.onArgumentValueRemove(status, type, argument, value, callback)
            }

            16 -> {
               processor.onValueUpdate(status, type, value, callback)
            }

            17 -> {
               processor.onValueRemove(status, type, value, callback)
            }

            18 -> {
               // The event is reported with a null payload before the evaluator lookup. This means
               // observers see it even when no evaluator is set.
               processor.notifyEvent(status, type, null)
               val evaluator: AsyncCommandEvaluator? = processor.commandBridge.commandHost.evaluator

               if (evaluator != null) {
                  evaluator.process(ref, callback)
               } else {
                  // With no evaluator the callback is invoked directly, so the task still resumes
                  // its listener.
                  callback.invoke()
               }
            }

            19 -> {
               processor.notifyEvent(status, type, null)
               val evaluator: AsyncCommandEvaluator? = processor.commandBridge.commandHost.evaluator

               if (evaluator != null) {
                  // This mirrors status 18 but releases the resource instead of processing it. The
                  // same fallback applies when the evaluator is null.
                  evaluator.release(ref, callback)
               } else {
                  callback.invoke()
               }
            }

            20 -> {
               // This is a static call that takes no status, type or params. The task completes
               // immediately afterwards.
               EventCallbackProcessor.emitSignal(EventSignal.DEFAULT)
               callback.invoke()
            }

            21 -> {
               processor.onEntries(status, type, entries, callback)
            }

            22 -> {
               processor.onArgumentRemove(status, type, argument, callback)
            }

            23 -> {
               processor.onArgumentClear(status, type, argument, callback)
            }

            24 -> {
               processor.onArgumentValueResource(status, type, argument, value, ref, callback)
            }

            25 -> {
               processor.onArgumentValueClear(status, type, argument, value, callback)
            }

            else -> {
            }
         }
      } catch (th: Throwable) {
         // The error from the failed handler is handed to p0_2.D before completion is attempted.
         p0_2.D(th)
         // The callback is invoked in its own try so the listener is still resumed after a handler
         // failure. A second throwable raised by the callback is swallowed and does not escape
         // run.
         try {
            callback.invoke()
         } catch (ignored: Throwable) {

         }
      }
   }
}
