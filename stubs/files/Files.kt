// Stand-in for the BidMachine SDK (ad network, not rebuilt): its file helpers.
package files

import java.io.File

/** Whether the file exists; false when the check is not allowed. */
fun File.existsSafely(): Boolean = try {
    exists()
} catch (e: SecurityException) {
    false
}
