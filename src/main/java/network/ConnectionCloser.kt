package network

import java.net.HttpURLConnection

object ConnectionCloser {

    /** Disconnects; null is ignored and so is any failure. */
    @JvmStatic
    fun close(connection: HttpURLConnection?) {
        try {
            connection?.disconnect()
        } catch (ignored: Throwable) {
        }
    }
}
