package com.norvomex.base.test.data;

/**
 * Severity of a debug log entry: ERROR marks the floating button, WARNING and ERROR colour the rows.
 */
public enum LogLevel {
    NORMAL,
    WARNING,
    ERROR
}
