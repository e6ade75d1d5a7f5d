/*
 * Immutable holder for a date-based rule condition: an operation string, a number of days and a
 * number of times, all set in the constructor and exposed through getters and toString.
 */
package com.norvomex.track.reframe;

/**
 * 日期条件。
 */
public final class DateCondition {
    private final String operation;
    private final int days;
    private final int times;

    public DateCondition(String operation, int days, int times) {
        this.operation = operation;
        this.days = days;
        this.times = times;
    }

    public int getDays() {
        return days;
    }

    public String getOperation() {
        return operation;
    }

    public int getTimes() {
        return times;
    }

    @Override
    public String toString() {
        return "DateCondition{" +
                "operation='" + operation + '\'' +
                ", days=" + days +
                ", times=" + times +
                '}';
    }
}
