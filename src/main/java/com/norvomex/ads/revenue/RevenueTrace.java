package com.norvomex.ads.revenue;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Data collection during inspection, used when trace logging is enabled.</p>
 *
 * <p>Design: log into memory and dump once at the end.
 * {@link #report()} lists all stored lines and then the key lines: those flagged {@code HIT},
 * {@code PRECISE-HIT} or {@code NEAR}. {@link #note(String)} adds a free-text line.</p>
 */
public final class RevenueTrace {

    /** Default maximum number of report lines (excess is counted only, not stored). */
    private static final int DEFAULT_MAX_LINES = 400;

    /** Maximum number of stored key lines. */
    private static final int MAX_KEY_LINES = 60;

    /**
     * lines is capped at maxLines and keyLines separately at MAX_KEY_LINES. A trace is not
     * synchronized and belongs to one inspection run.
     */
    private final List<String> lines = new ArrayList<>();
    private final List<String> keyLines = new ArrayList<>();
    private final int maxLines;

    /**
     * Only markVisited() increments this; visit() does not.
     */
    private int visited;
    private int omitted;

    public RevenueTrace() {
        this(DEFAULT_MAX_LINES);
    }

    public RevenueTrace(int maxLines) {
        // Zero or a negative value falls back to 400.
        this.maxLines = maxLines > 0 ? maxLines : DEFAULT_MAX_LINES;
    }

    private static boolean isKeyFlag(String flag) {
        return "HIT".equals(flag) || "PRECISE-HIT".equals(flag) || "NEAR".equals(flag);
    }

    public int getOmittedCount() {
        return omitted;
    }

    public int getVisitedCount() {
        return visited;
    }

    public void markVisited() {
        visited++;
    }

    public void note(String message) {
        // Notes beyond the cap are dropped without being counted in omitted, unlike visit().
        if (message == null || lines.size() >= maxLines) return;
        lines.add("# " + message);
    }

    public String report() {
        StringBuilder sb = new StringBuilder(lines.size() * 96);
        sb.append("visited=").append(visited);
        if (omitted > 0) sb.append(" omitted=").append(omitted);
        sb.append('\n');
        for (String l : lines) {
            sb.append(l).append('\n');
        }
        if (!keyLines.isEmpty()) {
            sb.append("--- key lines (").append(keyLines.size()).append(") ---\n");
            for (String l : keyLines) {
                sb.append(l).append('\n');
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return report();
    }

    /**
     *
     * @param depth Depth of the node.
     * @param kind Node description.
     * @param summary One-line summary (field route / values / field name, etc.).
     * @param detail Extra detail, written on its own indented line.
     * @param flag Optional mark; HIT, PRECISE-HIT and NEAR also store the line as a key line.
     */
    public void visit(int depth, String kind, String summary, String detail, String flag) {
        StringBuilder sb = new StringBuilder(128);
        sb.append('d').append(depth).append(' ');
        if (flag != null) sb.append(flag).append(' ');
        sb.append(kind);
        if (summary != null && !summary.isEmpty()) {
            sb.append("  ").append(summary);
        }
        if (detail != null && !detail.isEmpty()) {
            sb.append("\n        ").append(detail);
        }
        String line = sb.toString();
        // A key line is stored before the cap check, so a HIT past maxLines still shows in the key
        // section. Below the cap, it appears in both sections.
        if (isKeyFlag(flag) && keyLines.size() < MAX_KEY_LINES) {
            keyLines.add(line);
        }
        if (lines.size() >= maxLines) {
            omitted++;
            return;
        }
        lines.add(line);
    }
}
