/*
 * Small conversion helpers: dp to rounded pixels, case-insensitive enum lookup, trimmed long
 * parsing, and two-way conversion between Kotlin lists and maps and org.json arrays and objects,
 * with each element passed through JsonUtils2's wrapJson or unwrapJson.
 */
package app.media

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Conversions shared by the template: dp, enum names, numbers and JSON trees. */
object Base64Codec {

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25, so 26 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int = Math.round(dp * DensityUtils.density(context))

    /** The constant whose name matches, ignoring case; null when none does. */
    @JvmStatic
    fun <T : Enum<T>> findByName(values: Array<T>, name: String?): T? =
        values.firstOrNull { it.name.equals(name, ignoreCase = true) }

    @JvmStatic
    fun parseLongOrNull(text: String): Long? = text.trim().toLongOrNull()

    @JvmStatic
    fun toJsonArray(list: List<*>): JSONArray {
        val array = JSONArray()
        // A null from wrapJson is stored as JSONObject.NULL, so every list position keeps its
        // slot.
        for (item in list) array.put(JsonUtils2.wrapJson(item) ?: JSONObject.NULL)
        return array
    }

    @JvmStatic
    fun toJsonObject(map: Map<*, *>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) json.put(key.toString(), JsonUtils2.wrapJson(value) ?: JSONObject.NULL)
        return json
    }

    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        // LinkedHashMap keeps the keys in the order json.keys() gives them.
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) map[key] = JsonUtils2.unwrapJson(json.opt(key))
        return map
    }

    @JvmStatic
    fun toList(array: JSONArray): List<Any?> = (0 until array.length()).map { JsonUtils2.unwrapJson(array.opt(it)) }
}
