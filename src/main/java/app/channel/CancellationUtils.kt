package app.channel

import java.util.concurrent.CancellationException

// Unwraps nested CancellationExceptions down to the first other cause
internal fun Throwable.rootCause(): Throwable {
  var cause: Throwable? = this
  while (cause is CancellationException) {
    // A cause that points to itself would loop forever, so the original is returned.
    if (cause == cause.cause) return this
    cause = cause.cause
  }
  // A chain made only of cancellations yields the original throwable.
  return cause ?: this
}
