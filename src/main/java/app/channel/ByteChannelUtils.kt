/*
 * Copies an upstream byte channel into a new one from a writer coroutine, one chunk at a time
 * through a pooled buffer, and calls the listener after each non-empty chunk written downstream.
 */
package app.channel

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import progress.ObservableListener

// Copies this channel into a new one, notifying the listener after each written chunk
internal fun ByteReadChannel.observable(
  context: CoroutineContext,
  contentLength: Long?,
  listener: ObservableListener
): ByteReadChannel = GlobalScope.writer(context) {
  // The pooled array goes back to the pool in the finally block, so it is returned even when
  // reading or writing throws.
  val buffer = ByteArrayPool.borrow()
  val size = buffer.size
  var totalReadFromUpstream = 0L
  try {
    while (!this@observable.isClosedForRead) {
      val readFromUpstream = this@observable.readAvailable(buffer, 0, size)
      if (readFromUpstream > 0) {
        channel.writeFully(buffer, 0, readFromUpstream)
        totalReadFromUpstream += readFromUpstream
        listener.onProgress()
      }
    }
    val upstreamError = this@observable.closedCause
    channel.close(upstreamError)
    // A successful but empty upstream never reaches the progress call inside the loop, so this
    // gives the listener exactly one call.
    if (upstreamError == null && totalReadFromUpstream == 0L) {
      listener.onProgress()
    }
  } finally {
    ByteArrayPool.recycle(buffer)
  }
}.channel
