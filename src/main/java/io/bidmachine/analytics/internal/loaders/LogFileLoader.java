/*
 * Turns a stored log file into a serialized OSLog protobuf wrapped in a BytesValue. The file is
 * opened through LogStorage and read as UTF-8 lines, and each line LogParser accepts becomes one
 * OSLog.Record with a parsed timestamp, tag, level, message and empty source. Lines the parser
 * rejects are skipped, and a file with no accepted lines fails as if it were missing.
 */
package io.bidmachine.analytics.internal.loaders;

import com.explorestack.protobuf.BytesValue;

import io.bidmachine.analytics.internal.collectors.Loaders.BytesLoader;
import io.bidmachine.analytics.internal.logs.LogParser;
import io.bidmachine.analytics.internal.logs.LogStorage;
import io.bidmachine.analytics.internal.records.RecordSources.RecordSource;
import io.bidmachine.analytics.internal.utils.TimeParser;
import io.bidmachine.protobuf.sdk.OSLog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.text.Charsets;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class LogFileLoader implements BytesLoader {

    private final LogStorage storage;
    private final LogParser parser;

    public LogFileLoader(LogStorage storage) {
        this.storage = storage;
        // Each loader keeps its own parser instance.
        this.parser = new LogParser();
    }

    @Override
    public BytesValue load(RecordSource source) throws IOException, ParseException {
        if (!(source instanceof RecordSource.FileRecordSource)) {
            throw new IllegalStateException("Check failed.");
        }

        InputStream inputStream;
        ArrayList<OSLog.Record> records = new ArrayList<>();
        // openStream may return null; then nothing is read and the empty-records check below
        // throws.
        inputStream = storage.openStream(((RecordSource.FileRecordSource) source).fileName());

        if (inputStream != null) {
            BufferedReader reader;
            reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8 * 1024);

            try {
                // readLines reads the whole file into a list before any line is parsed.
                for (String line : TextStreamsKt.readLines(reader)) {
                    // A null entry means the parser did not recognise the line, so it is dropped.
                    LogParser.LogEntry logEntry = parser.parse(line);
                    if (logEntry != null) {
                        // TimeParser.parse can throw ParseException, which aborts the whole load
                        // after the reader is closed.
                        records.add(
                            OSLog.Record.newBuilder()
                                .setTimestamp(TimeParser.parse(logEntry.getTime()))
                                .setTag(logEntry.getTag())
                                .setLevel(logEntry.getLevel())
                                .setMessage(logEntry.getMessage())
                                .setSource("")
                                .build()
                        );
                    }
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(reader, t);
                }
            }

            reader.close();
        }

        // Both a null stream and a file with no parsable lines end here as FileNotFoundException.
        if (records.isEmpty()) {
            throw new FileNotFoundException("No records found");
        }

        return BytesValue.newBuilder()
            .setValue(
                OSLog.newBuilder()
                    .addAllRecords(records)
                    .build()
                    .toByteString()
            )
            .build();
    }
}
