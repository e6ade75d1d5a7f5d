package io.bidmachine

import android.content.Context
import files.existsSafely
import java.io.File
import java.io.IOException

internal const val CRASH_DEFAULT_EXTENDED_MESSAGE = "Unknown"
internal const val CRASH_DEFAULT_MESSAGE = "Exception"
private const val CRASH_DIR_NAME = "bidmachine/crashes"
internal const val CRASH_FILE_KEY_EXTENDED_MESSAGE = "extendedMessage"
internal const val CRASH_FILE_KEY_FINISH_MS = "finishMs"
internal const val CRASH_FILE_KEY_MESSAGE = "message"
internal const val CRASH_FILE_KEY_START_MS = "startMs"
internal const val CRASH_FILE_PARAMETER_DELIMITER = '='

internal fun Context.crashDir() = File(filesDir, CRASH_DIR_NAME)

/**
 * listFiles returns null when the directory is missing or unreadable; that is treated as no
 * pending crashes.
 */
internal fun Context.crashFiles(): Array<File> = crashDir().listFiles() ?: emptyArray()

// Each line of a crash file holds one "key=value" parameter.
internal fun String.parseCrash(): Map<String, String> = lineSequence()
    .mapNotNull(CrashLineParser)
    .toMap()

@Throws(IOException::class)
internal fun Throwable.saveCrashToFile(applicationContext: Context) {
    // If the directory can't be created, the crash is not saved.
    val crashDir = File(applicationContext.filesDir, CRASH_DIR_NAME)
        .takeIf { it.existsSafely() || it.mkdirs() } ?: return
    val sessionStartTime = SessionManager.get().sessionStartTime
    val crashTimeMs = System.currentTimeMillis()
    val message = toErrorMessage()?.takeIf { it.isNotBlank() } ?: CRASH_DEFAULT_MESSAGE
    val extendedMessage = cause?.toErrorMessage()?.takeIf { it.isNotBlank() } ?: CRASH_DEFAULT_EXTENDED_MESSAGE
    // These keys must match the CRASH_FILE_KEY_* constants read back by parseCrash. Parsing is per
    // line, so any later line of a multi-line message becomes a separate entry or is dropped.
    val crashInfo = StringBuilder("startMs=")
        .append(sessionStartTime)
        .append("\nfinishMs=")
        .append(crashTimeMs)
        .append("\nmessage=")
        .append(message)
        .append("\nextendedMessage=")
        .append(extendedMessage)
        .appendLine()
    val crashFile = File(crashDir, "crash_$crashTimeMs.txt")
    crashFile.outputStream().use { outputStream ->
        outputStream.write(crashInfo.toString().toByteArray())
    }
}

/**
 * Yields "ClassName: message", or only the class name when the message is null or empty; for
 * example, "java.lang.IllegalStateException: boom". Null input or a failure gives null.
 */
private fun Throwable?.toErrorMessage(): String? {
    if (this == null) return null
    return try {
        buildString {
            append(this@toErrorMessage.javaClass.name)
            if (!this@toErrorMessage.message.isNullOrEmpty()) {
                append(": ")
                append(this@toErrorMessage.message)
            }
        }
    } catch (e: Throwable) {
        null
    }
}
