/*
 * Groups small helpers: closing a Closeable while discarding its errors, converting between Kotlin
 * collections and org.json values, and percent-decoding strings that are not already absolute
 * URLs.
 */
package app.media

import java.io.Closeable
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

object JsonUtils2 {
    
    private val HEX_LOWERCASE = "0123456789abcdef".toCharArray()
    
    private val HEX_UPPERCASE = "0123456789ABCDEF".toCharArray()
    
    // ============ Streams & IO ============
    
    fun closeQuietly(closeable: Closeable?) {
        // A null argument is skipped, and runCatching drops any exception thrown by close.
        closeable?.runCatching { close() }
    }
    
    // ============ JSON Conversion ============
    
    fun wrapJson(obj: Any?): Any? = when (obj) {
        null -> null
        is List<*> -> Base64Codec.toJsonArray(obj)
        is Map<*, *> -> Base64Codec.toJsonObject(obj)
        else -> obj
    }
    
    fun unwrapJson(obj: Any?): Any? = when {
        // JSONObject.NULL maps to null, so callers never receive the org.json sentinel.
        obj == null || obj == JSONObject.NULL -> null
        obj is JSONObject -> Base64Codec.toMap(obj)
        obj is JSONArray -> Base64Codec.toList(obj)
        else -> obj
    }
    
    // ============ URL Helpers ============
    
    fun decodeUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        // Strings accepted by java.net.URL come back untouched; only other text is decoded, so
        // "a%2Fb" becomes "a/b".
        if (isAbsoluteUrl(url)) return url
        return try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            url
        } catch (e: IllegalArgumentException) {
            url
        }
    }
    
    fun isAbsoluteUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // True when java.net.URL accepts the string, which needs a protocol it knows, such as
        // http; "example.com/a" fails for lack of one.
        return runCatching { URL(url) }.isSuccess
    }

    const val DEFAULT_INT = 0
}
