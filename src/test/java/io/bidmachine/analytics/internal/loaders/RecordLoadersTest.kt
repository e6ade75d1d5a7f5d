/*
 * Tests loaders that turn a RecordSource into bytes. AbsoluteFileLoader reads an absolute path,
 * DirFileLoader resolves a name inside its directory, and LogFileLoader parses logcat-style lines
 * into an OSLog protobuf. ErrorReasonMapper's mapping to analytics reasons is checked as well.
 */
package io.bidmachine.analytics.internal.loaders

import io.bidmachine.analytics.internal.logs.LogStorage
import io.bidmachine.analytics.internal.mappers.ErrorReasonMapper
import io.bidmachine.analytics.internal.records.EventRecords.ErrorReason
import io.bidmachine.analytics.internal.records.RecordSources.RecordSource
import io.bidmachine.analytics.internal.records.RecordSources.RecordSource.FileRecordSource
import io.bidmachine.analytics.internal.utils.TimeParser
import io.bidmachine.protobuf.sdk.ErrorReasonAnalytics
import io.bidmachine.protobuf.sdk.OSLog
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RecordLoadersTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own temporary directory.
     */
    private val dir: File = Files.createTempDirectory("records").toFile()

    @Test
    fun fileLoadersReadTheWholeFile() {
        // Zero and negative bytes make sure the bytes are read back unchanged, not as text.
        val bytes = byteArrayOf(0, 1, 2, -1) + "record".toByteArray()
        val file = File(dir, "r.bin").apply { writeBytes(bytes) }
        assertArrayEquals(bytes, AbsoluteFileLoader().load(FileRecordSource(file.absolutePath)).value.toByteArray())
        assertArrayEquals(bytes, DirFileLoader(dir).load(FileRecordSource("r.bin")).value.toByteArray())
        assertThrows(FileNotFoundException::class.java) { DirFileLoader(dir).load(FileRecordSource("none.bin")) }
        // A source that is not a FileRecordSource is refused with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { AbsoluteFileLoader().load(object : RecordSource {}) }
    }

    @Test
    fun logFileLoaderTurnsLogLinesIntoRecords() {
        // The "beginning of main" header is skipped. Each line holds date, time, pid, tid, level,
        // a tag padded before ':', and a message that may itself contain ": ".
        File(dir, "log.txt").writeText(
            "--------- beginning of main\n" +
                "01-02 03:04:05.678  1234  5678 I BidMachine: init done\n" +
                "01-02 03:04:06.000  1234  5678 E Ads  : load failed: 500\n"
        )
        // Each record expects an empty source field.
        val expected = OSLog.newBuilder().addAllRecords(
            listOf(
                record("01-02 03:04:05.678", "BidMachine", "I", "init done"),
                record("01-02 03:04:06.000", "Ads", "E", "load failed: 500"),
            )
        ).build().toByteString()
        val loader = LogFileLoader(LogStorage(dir))
        assertEquals(expected, loader.load(FileRecordSource("log.txt")).value)

        // A file without a readable line, or no file at all, counts as no records.
        File(dir, "empty.txt").writeText("not a log line\n")
        // A file with no parseable line throws the same FileNotFoundException as a missing file.
        assertThrows(FileNotFoundException::class.java) { loader.load(FileRecordSource("empty.txt")) }
        assertThrows(FileNotFoundException::class.java) { loader.load(FileRecordSource("missing.txt")) }
    }

    /**
     * The expected timestamp goes through TimeParser, so it is compared in the same form the
     * loader stores.
     */
    private fun record(time: String, tag: String, level: String, message: String) = OSLog.Record.newBuilder()
        .setTimestamp(TimeParser.parse(time)).setTag(tag).setLevel(level).setMessage(message).setSource("").build()

    @Test
    fun errorReasonsMapToTheirAnalyticsReasons() {
        // The names do not pair up directly: UNKNOWN maps to INVALID and MONITOR_INVALID maps to
        // MONITOR_UNDEFINED.
        assertEquals(ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_INVALID, ErrorReasonMapper.map(ErrorReason.UNKNOWN))
        assertEquals(ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_MONITOR_UNDEFINED, ErrorReasonMapper.map(ErrorReason.MONITOR_INVALID))
        assertEquals(ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_NO_ACCESS, ErrorReasonMapper.map(ErrorReason.READER_NO_ACCESS))
    }
}
