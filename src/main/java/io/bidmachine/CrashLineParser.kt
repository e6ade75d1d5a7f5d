package io.bidmachine

internal object CrashLineParser : (String) -> Pair<String, String>? {

    override fun invoke(line: String): Pair<String, String>? {
        // Splits at the first '=', so "a=b=c" gives "a" to "b=c"; lines without '=' are dropped.
        val delimiterIndex = line.indexOf(CRASH_FILE_PARAMETER_DELIMITER)
        return if (delimiterIndex >= 0) {
            line.substring(0, delimiterIndex) to line.substring(delimiterIndex + 1)
        } else {
            null
        }
    }
}
