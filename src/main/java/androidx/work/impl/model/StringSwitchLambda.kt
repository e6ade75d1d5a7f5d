/*
 * Runs one of two callbacks using a captured string. Kind 0 reads a work spec's stored progress as
 * Data, and any other kind sets a Content-Encoding header value on the argument.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import androidx.work.Data

/** Shared callback class; [kind] selects which of the bundled callbacks runs. */
class StringSwitchLambda(val before: String, val kind: Int) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val connection = p1 as SQLiteConnection

        val statement =
            connection.prepare("SELECT progress FROM WorkProgress WHERE work_spec_id=?")
        try {
          statement.bindText(index = 1, value = before)
          // Only the first matching row is read, and there are three outcomes: no row gives null,
          // a NULL blob gives null, and otherwise the blob is decoded with Data.fromByteArray.
          val step = statement.step()
          val destination0 =
              if (step) {
                val destination1 =
                    if (statement.isNull(index = 0)) {
                      null
                    } else {
                      statement.getBlob(index = 0)
                    }
                val destination2 =
                    if (destination1 != null) {
                      Data.fromByteArray(destination1)
                    } else {
                      null
                    }
                destination2
              } else {
                null
              }
          return destination0
        } finally {
          statement.close()
        }
      }
      else -> {
        val headers: pj.o_2 = p1 as jj.m_2
        // The captured string is passed to the header object's d call as the value for
        // Content-Encoding.
        headers.d("Content-Encoding", before)
        return Unit
      }
    }
  }
}
