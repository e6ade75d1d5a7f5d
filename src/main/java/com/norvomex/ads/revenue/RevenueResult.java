/*
 * Holds one immutable extraction outcome, created only through static factories because the
 * constructor is private; each factory pairs a status with a source and fills unused fields with
 * zero or null. RevenueCoordinator caches these per root object, logs them and passes them to
 * callbacks, while isTrusted and getPrice let callers filter and convert without reading raw
 * fields.
 */
package com.norvomex.ads.revenue;

/**
 * <p>Outcome of a revenue extraction: status, source, value in micros, currency and diagnostics.</p>
 */
public final class RevenueResult {

    public enum Status {
        SUCCESS,
        AMBIGUOUS,
        NOT_FOUND,
        INCOMPLETE,
        ERROR
    }

    /**
     * Every non-success factory uses NONE; STRUCTURE_METADATA marks a success that is not the paid
     * price.
     */
    public enum Source { PRECISE, STRUCTURE, LEARNED_PATH, STRUCTURE_METADATA, NONE }

    private final Status status;
    private final Source source;

    private final int candidateCount;
    private final String candidateNames;
    private final String error;
    private final String currencyCode;
    /**
     * Millionths of the currency unit, and 0 for every non-success result.
     */
    private final long valueMicros;

    private RevenueResult(Status status, Source source,
                          long valueMicros, String currencyCode,
                          int candidateCount, String candidateNames, String error) {
        this.status = status;
        this.source = source;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.candidateCount = candidateCount;
        this.candidateNames = candidateNames;
        this.error = error;
    }

    /**
     * Only this factory sets candidateNames; for a count of 3 the error text reads "multiple
     * structural candidates: 3".
     */
    public static RevenueResult ambiguous(int count, String candidateNames) {
        return new RevenueResult(Status.AMBIGUOUS, Source.NONE, 0, null, count, candidateNames,
                "multiple structural candidates: " + count);
    }

    public static RevenueResult error(String error) {
        return new RevenueResult(Status.ERROR, Source.NONE, 0, null, 0, null, error);
    }

    public static RevenueResult incomplete(String error) {
        return new RevenueResult(Status.INCOMPLETE, Source.NONE, 0, null, 0, null, error);
    }

    /**
     * Both learnedPath and precise fix the candidate count at 1, unlike structure, which takes it
     * from the caller.
     */
    public static RevenueResult learnedPath(long valueMicros, String currencyCode) {
        return new RevenueResult(Status.SUCCESS, Source.LEARNED_PATH, valueMicros, currencyCode, 1, null, null);
    }

    public static RevenueResult notFound() {
        return new RevenueResult(Status.NOT_FOUND, Source.NONE, 0, null, 0, null, null);
    }

    public static RevenueResult precise(long valueMicros, String currencyCode) {
        return new RevenueResult(Status.SUCCESS, Source.PRECISE, valueMicros, currencyCode, 1, null, null);
    }

    public static RevenueResult structure(long valueMicros, String currencyCode, int candidateCount) {
        return new RevenueResult(Status.SUCCESS, Source.STRUCTURE, valueMicros, currencyCode, candidateCount, null, null);
    }

    /** Success read from a metadata chain; success=true but the value is not the paid price. */
    public static RevenueResult structureMetadata(long valueMicros, String currencyCode, int candidateCount) {
        // Keeps an error text although the status is SUCCESS, so toString shows why the value is
        // set aside.
        return new RevenueResult(Status.SUCCESS, Source.STRUCTURE_METADATA, valueMicros, currencyCode, candidateCount,
                null, "read from metadata chain, not the paid price");
    }

    public int getCandidateCount() {
        return candidateCount;
    }

    public String getCandidateNames() {
        return candidateNames;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getError() {
        return error;
    }

    /**
     * Dividing by a double keeps fractions: 250000 micros gives 0.25, where long division would
     * give 0.
     */
    public double getPrice() {
        return valueMicros / 1000000.0;
    }

    /** Where the value came from. */
    public Source getSource() {
        return source;
    }

    public Status getStatus() {
        return status;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    /**
     * Also true for STRUCTURE_METADATA results; isTrusted excludes those.
     */
    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    /**
     * Whether the result is a success whose value is not read from metadata only.
     */
    public boolean isTrusted() {
        return status == Status.SUCCESS && source != Source.STRUCTURE_METADATA;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RevenueResult{")
                .append(status)
                .append(", source=").append(source)
                .append(", micros=").append(valueMicros)
                .append(", currency=").append(currencyCode)
                .append(", candidates=").append(candidateCount);
        // Optional parts are appended only when set, so most successes print without names or
        // error.
        if (candidateNames != null) sb.append(", names=").append(candidateNames);
        if (error != null) sb.append(", error=").append(error);
        return sb.append('}').toString();
    }
}
