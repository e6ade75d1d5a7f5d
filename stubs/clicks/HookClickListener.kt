// Stand-in for an ad SDK's click hook (renamed, not rebuilt): keeps the last queried click result.
package clicks

class HookClickListener {
    companion object {
        @JvmStatic
        var lastResult: Pair<String, String>? = null

        fun processResult(event: String, buttonText: String, position: FloatArray) {
            lastResult = event to buttonText
        }
    }
}
