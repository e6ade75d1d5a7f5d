/*
 * Extension helpers for android.net.Uri: copying query parameters from another URI while skipping
 * given names, and parsing strings that may arrive percent-encoded.
 */
package app.media

import android.net.Uri

object UriUtils {
    
    /**
     * Копирует query параметры из fromUri, исключая указанные
     */
    fun Uri.Builder.copyQueryParameters(
        fromUri: Uri,
        ignoreQueryParameters: Collection<String>
    ) {
        val queryNames = fromUri.queryParameterNames
        // Repeated keys keep every value in order, so a=1&a=2 copies both values; ignored names
        // are dropped entirely.
        for (name in queryNames) {
            if (name in ignoreQueryParameters) continue
            val values = fromUri.getQueryParameters(name)
            for (value in values) {
                appendQueryParameter(name, value)
            }
        }
    }
    
    /**
     * Парсит URI как декодированный, так и кодированный
     */
    fun String.parseUri(): Uri {
        val main = Uri.parse(this)
        val scheme = main.scheme
        if (scheme != null && scheme.isNotEmpty()) {
            return main
        }
        // Text that already contains a slash is kept as first parsed and is not decoded.
        if (contains("/")) {
            return main
        }
        val uri = runCatching { Uri.parse(JsonUtils2.decodeUrl(this)) }.getOrNull() ?: return main
        val scheme2 = uri.scheme
        if (scheme2 != null && scheme2.isNotEmpty()) {
            return uri
        }
        if (uri.toString().contains("/")) {
            return uri
        }

        return main
    }
    
    /**
     * Возвращает null, если парсинг не удался.
     */
    fun String.parseUriOrNull(): Uri? = runCatching { parseUri() }.getOrNull()
}
