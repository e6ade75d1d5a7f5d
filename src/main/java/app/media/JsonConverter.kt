package app.media

import org.json.JSONArray
import org.json.JSONObject

/** Writes event data as JSON text for a callback URL. */
object JsonConverter {

    /**
     * Lists and maps become JSON arrays and objects, strings are quoted, other values use their
     * JSON form; null gives the fallback.
     */
    @JvmStatic
    fun toJson(value: Any?, fallback: String?): Any? = when (val wrapped = JsonUtils2.wrapJson(value)) {
        null -> fallback
        is JSONObject, is JSONArray -> wrapped.toString()
        else -> JSONObject.quote(wrapped.toString()).let { if (wrapped is String) it else wrapped.toString() }
    }
}
