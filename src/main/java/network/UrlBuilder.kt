package network

import android.net.Uri

object UrlBuilder {

    /** The url with the parameters appended to its query (names and values encoded). */
    @JvmStatic
    fun build(url: String, queryParams: Map<String, String>): String {
        if (queryParams.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        for ((name, value) in queryParams) builder.appendQueryParameter(name, value)
        return builder.build().toString()
    }
}
