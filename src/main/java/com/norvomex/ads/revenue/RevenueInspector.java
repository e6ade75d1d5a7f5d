package com.norvomex.ads.revenue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Currency;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/** Walks an object graph by reflection and pulls revenue as micros + currency. */
public final class RevenueInspector {

    /** Receives the field path that led to a rank-0 structure hit. */
    public interface PathLearner {
        void onLearned(RevenuePath path);
    }
    private RevenueInspector() {}

    /**
     * Collect the non-static fields of this class and its superclasses, at most
     * MAX_HIERARCHY classes (Object excluded). Cached per class; setAccessible done once here.
     */
    private static final int MAX_HIERARCHY = 8;

    /**
     * Cached arrays are shared between threads and callers must not modify them. Two threads may
     * build the same entry; both results are equal.
     */
    private static final ConcurrentHashMap<Class<?>, Field[]> FIELD_CACHE = new ConcurrentHashMap<>();

    public static Field[] fieldsOf(Class<?> clz) {
        Field[] cached = FIELD_CACHE.get(clz);
        if (cached != null) return cached;
        ArrayList<Field> out = new ArrayList<>();
        Class<?> cur = clz;
        int depth = 0;
        // depth++ counts classes walked, subclass first, so fields above MAX_HIERARCHY levels are
        // never seen.
        while (cur != null && cur != Object.class && depth++ < MAX_HIERARCHY) {
            try {
                for (Field f : cur.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    // A field that cannot be made accessible is still kept; reading it later
                    // yields null.
                    try { f.setAccessible(true); } catch (Throwable ignore) {}
                    out.add(f);
                }
            } catch (Throwable ignore) {}
            // A class whose fields cannot be listed is skipped, but its superclasses are still
            // walked.
            cur = cur.getSuperclass();
        }
        Field[] arr = out.toArray(new Field[0]);
        FIELD_CACHE.put(clz, arr);
        return arr;
    }

    /** A structure match: class, micros, currency and root rank. */
    public static final class Candidate {
        /**
         * In inspect the lowest rank value wins.
         */
        final String className; final long micros; final String currency; final int rank;
        /**
         * Left null by structureMatch; inspect sets it.
         */
        Node node; // BFS position of the hit, for path learning
        public Candidate(String className, long micros, String currency, int rank) {
            this.className = className; this.micros = micros; this.currency = currency; this.rank = rank;
        }
    }

    /** BFS queue entry: carries the edge taken so path learning can walk back. */
    public static final class Node {
        final Object value; final int depth; final Node parent;
        final String via;  // field name under parent.value that led here; null for a root
        final int rank; // rank of the root, inherited by its descendants
        public Node(Object v, int d, Node parent, String via, int rank) {
            this.value = v; this.depth = d; this.parent = parent; this.via = via; this.rank = rank;
        }
    }

    /**
     * Per-field shape summary of one node, built only while tracing. Field names kept
     * (capped) for the detail line.
     */
    public static final class Shape {
        int ints, longs, boxedLongs, strings, currencies;
        /**
         * longValue is taken from the first long field only, and only if that field is readable
         * and non-negative.
         */
        long longValue; boolean longNegative, longUnreadable; String currency;
        final List<String> longFields = new ArrayList<>(2);
        final List<String> stringFields = new ArrayList<>(2);

        private Shape() {}

        /** Compact one-line shape: counts, the first long and the currency. */
        public String text() {
            // For example "i=4 l=1(1500000) s=2 cur=usd". The currency is shown as read, not
            // uppercased.
            StringBuilder sb = new StringBuilder(48);
            sb.append("i=").append(ints).append(" l=").append(longs);
            if (longs > 0) sb.append('(')
                    .append(longUnreadable ? "?" : longNegative ? "neg" : String.valueOf(longValue))
                    .append(')');
            if (boxedLongs > 0) sb.append(" L=").append(boxedLongs);
            if (strings > 0) sb.append(" s=").append(strings);
            if (currencies > 0) sb.append(" cur=").append(currency);
            return sb.toString();
        }

        /** Detail line with field names, shown under the shape on interesting nodes. */
        public String detail() {
            StringBuilder sb = new StringBuilder(96);
            if (!longFields.isEmpty()) sb.append("long: ").append(join(longFields));
            if (!stringFields.isEmpty()) {
                if (sb.length() > 0) sb.append("  ");
                sb.append("str: ").append(join(stringFields));
            }
            return sb.toString();
        }

        private static String join(List<String> list) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(", ");
                sb.append(list.get(i));
            }
            return sb.toString();
        }

        /** 2+ of {>=maxConcurrent ints, 1 readable non-negative long, 1 currency}. */
        public boolean isNearMiss(int maxConcurrent) {
            int hits = 0;
            if (ints >= maxConcurrent) hits++;
            // The flags cover every long field, but with longs == 1 they describe the single one.
            if (longs == 1 && !longNegative && !longUnreadable) hits++;
            if (currencies == 1) hits++;
            return hits >= 2;
        }
    }

    /** Shape of this node's instance fields (one level, no recursion). */
    private static Shape shapeOf(Object v, Class<?> clz) {
        Shape s = new Shape();
        for (Field f : fieldsOf(clz)) {
            Class<?> t = f.getType();
            if (t == int.class) { s.ints++; }
            else if (t == long.class) {
                s.longs++;
                Long lv = readLong(v, f);
                if (lv == null) s.longUnreadable = true;
                else if (lv >= 0) { if (s.longs == 1) s.longValue = lv; }
                else s.longNegative = true;
                // Names are capped at 6 while the counts keep growing.
                if (s.longFields.size() < 6) s.longFields.add(f.getName() + "=" + (lv == null ? "?" : lv));
            }
            else if (t == Long.class) {
                s.boxedLongs++;
                s.longFields.add(f.getName() + "=Long(" + readObject(f, v) + ")");
            }
            else if (t == String.class) {
                s.strings++;
                String str = readString(v, f);
                if (isCurrencyCode(str)) { s.currencies++; s.currency = str; }
                if (s.stringFields.size() < 6) s.stringFields.add(f.getName() + "=\"" + truncate(str) + "\"");
            }
        }
        return s;
    }

    /**
     * Full match: at least getMaxConcurrent() ints, exactly one long field holding a
     * non-negative value and exactly one currency string.
     */
    public static Candidate structureMatch(Object v, String className, RevenueConfig cfg, int rank) {
        int ints = 0, longs = 0, currencies = 0;
        Long micros = null; String currency = null;
        // Boxed Long fields are not counted. With 3 ints, one long 1500000 and "usd", and
        // getMaxConcurrent() <= 3, the result is micros 1500000, currency "USD".
        for (Field f : fieldsOf(v.getClass())) {
            Class<?> t = f.getType();
            if (t == int.class) { ints++; }
            else if (t == long.class) {
                longs++;
                Long lv = readLong(v, f);
                // A negative or unreadable long leaves micros null and rejects the match.
                if (lv != null && lv >= 0) micros = lv;
            }
            else if (t == String.class) {
                String str = readString(v, f);
                // A second currency-like string also rejects the match, because currencies must be
                // exactly 1.
                if (isCurrencyCode(str)) { currencies++; currency = str; }
            }
        }
        if (ints < cfg.getMaxConcurrent()) return null;
        if (longs != 1 || micros == null || currencies != 1) return null;
        return new Candidate(className, micros, normalize(currency), rank);
    }

    private static String truncate(String s) {
        if (s == null) return "null";
        return s.length() <= 16 ? s : s.substring(0, 16) + "...";
    }

    private static String normalize(String s) {
        return s == null ? null : s.toUpperCase(Locale.US);
    }

    private static String simpleName(Class<?> c) {
        String n = c.getName();
        int dot = n.lastIndexOf('.');
        return dot >= 0 ? n.substring(dot + 1) : n;
    }

    private static String pathOf(Node n) {
        if (n.parent == null) return "<root>";
        ArrayList<String> seg = new ArrayList<>(10);
        Node cur = n;
        // Segments are collected leaf to root, at most MAX_LEARNED_HOPS of them, then printed from
        // the root down.
        while (cur.parent != null && seg.size() < MAX_LEARNED_HOPS) {
            seg.add(simpleName(cur.parent.value.getClass()) + "." + cur.via);
            cur = cur.parent;
        }
        StringBuilder sb = new StringBuilder(96);
        for (int i = seg.size() - 1; i >= 0; i--) {
            if (sb.length() > 0) sb.append(" > ");
            sb.append(seg.get(i));
        }
        if (cur.parent != null) sb.insert(0, "... > "); // parent != null flags a truncated walk
        // Capped at 200 characters: 197 plus "...".
        if (sb.length() > 200) { sb.setLength(197); sb.append("..."); }
        return sb.toString();
    }

    /** Root class, owner classes and field names from the root down to this node; null when longer than MAX_LEARNED_HOPS. */
    private static RevenuePath pathFor(Node n) {
        ArrayList<String> owners = new ArrayList<>(4);
        ArrayList<String> fields = new ArrayList<>(4);
        Node cur = n;
        // Unlike pathOf, this gives null instead of truncating, because a cut path would no longer
        // start at the root.
        while (cur.parent != null) {
            if (fields.size() >= MAX_LEARNED_HOPS) return null;
            owners.add(cur.parent.value.getClass().getName());
            fields.add(cur.via);
            cur = cur.parent;
        }
        int hops = fields.size();
        String[] ownerPath = new String[hops];
        String[] fieldPath = new String[hops];
        for (int i = 0; i < hops; i++) {
            // Index 0 is the hop taken from the root.
            ownerPath[i] = owners.get(hops - 1 - i);
            fieldPath[i] = fields.get(hops - 1 - i);
        }
        return RevenuePath.learned(cur.value.getClass().getName(), ownerPath, fieldPath,
                n.value.getClass().getName());
    }

    /** Most candidate names listed by joinNames. */
    private static final int MAX_REPORTED_NAMES = 5;
    /** Most hops recorded in a learned path or shown by pathOf. */
    private static final int MAX_LEARNED_HOPS = 12;

    /** Joins up to MAX_REPORTED_NAMES candidates as class:micros, then a count of the rest. */
    private static String joinNames(List<Candidate> list) {
        StringBuilder sb = new StringBuilder();
        int n = Math.min(list.size(), MAX_REPORTED_NAMES);
        for (int i = 0; i < n; i++) {
            if (i > 0) sb.append(',');
            sb.append(list.get(i).className).append(':').append(list.get(i).micros);
        }
        // With 7 candidates, five are listed and then ",+2".
        if (list.size() > n) sb.append(",+").append(list.size() - n);
        return sb.toString();
    }

    /** Exactly 3 letters that java.util.Currency knows. */
    private static boolean isCurrencyCode(String s) {
        if (s == null || s.length() != 3) return false;
        // Character.isLetter also accepts non-Latin letters. Currency.getInstance rejects unknown
        // codes by throwing, which is caught here.
        for (int i = 0; i < 3; i++) if (!Character.isLetter(s.charAt(i))) return false;
        try { Currency.getInstance(s.toUpperCase(Locale.US)); return true; }
        catch (Throwable t) { return false; }
    }

    private static Long readLong(Object v, Field f) {
        // Only a Long value passes; any read failure gives null.
        try { Object o = f.get(v); return (o instanceof Long) ? (Long) o : null; } catch (Throwable t) { return null; }
    }
    private static Object readObject(Field f, Object v) { try { return f.get(v); } catch (Throwable t) { return null; } }
    private static String readString(Object v, Field f) {
        try { Object o = f.get(v); return (o instanceof String) ? (String) o : null; } catch (Throwable t) { return null; }
    }

    public static Object readObject(Object v, String name) {
        // The first field with that name wins, subclass before superclass. Returns null when the
        // field is absent or unreadable.
        for (Field f : fieldsOf(v.getClass())) {
            if (f.getName().equals(name)) return readObject(f, v);
        }
        return null;
    }

    private static Long readLong(Object v, String name) {
        for (Field f : fieldsOf(v.getClass())) {
            // Name and type must both match, so a same-named field of another type is passed over.
            if (f.getName().equals(name) && f.getType() == long.class) return readLong(v, f);
        }
        return null;
    }

    private static String readString(Object v, String name) {
        for (Field f : fieldsOf(v.getClass())) {
            if (f.getName().equals(name) && f.getType() == String.class) return readString(v, f);
        }
        return null;
    }

    /** Lowest rank value first, insertion sort (roots are few). Ties keep caller order. */
    private static int[] rootOrderByRank(int[] ranks, int n) {
        // Stable, because the strict > keeps equal ranks in input order. Ranks [0, 2, 1] give
        // order [0, 2, 1].
        int[] order = new int[n];
        for (int i = 0; i < n; i++) order[i] = i;
        if (ranks == null) return order;
        for (int i = 1; i < n; i++) {
            int idx = order[i];
            int r = rankOf(ranks, idx);
            int j = i - 1;
            while (j >= 0 && rankOf(ranks, order[j]) > r) {
                order[j + 1] = order[j];
                j--;
            }
            order[j + 1] = idx;
        }
        return order;
    }

    private static void offer(ArrayDeque<Node> q, IdentityHashMap<Object, Boolean> seen,
                              Object v, int d, Node parent, String via, int rank) {
        if (v == null) return;
        if (seen.containsKey(v)) return; // reference identity, not equals()
        Class<?> c = v.getClass();
        // Leaves are never queued: strings, boxed values, enums, Class objects and arrays. Array
        // elements are therefore never visited.
        if (c.isArray() || c.isPrimitive() || v instanceof CharSequence || v instanceof Number
                || v instanceof Boolean || v instanceof Character || v instanceof Enum
                || v instanceof Class) return;
        // Marked when queued, not when visited, so an object reached twice keeps its first path:
        // the shallowest, from the earliest-queued root.
        seen.put(v, Boolean.TRUE);
        q.add(new Node(v, d, parent, via, rank));
    }

    private static int rankOf(int[] ranks, int idx) {
        // Missing ranks (null array or index past its end) and negative ranks all count as 0.
        return ranks != null && idx < ranks.length ? Math.max(0, ranks[idx]) : 0;
    }

    /** Same as the full overload without root ranks, trace or path learning. */
    public static RevenueResult inspect(Object[] roots, RevenueConfig cfg) {
        return inspect(roots, null, cfg, null, null);
    }

    /** Same as the full overload without root ranks or path learning. */
    public static RevenueResult inspect(Object[] roots, RevenueConfig cfg, RevenueTrace trace) {
        return inspect(roots, null, cfg, trace, null);
    }

    public static RevenueResult inspect(Object[] roots, int[] rootRanks,
                                        RevenueConfig cfg, RevenueTrace trace) {
        return inspect(roots, rootRanks, cfg, trace, null);
    }

    /**
     * Walk the roots' reference-typed fields breadth-first looking for revenue. A class with a
     * replacement rule returns its value at once; classes matching by structure become
     * candidates. The scan stops at the node limit or the hard time budget; with no candidate
     * it then reports incomplete. Several candidates with the same best rank are ambiguous.
     *
     * @param rootRanks optional rank per root (parallel to roots; may be null). Roots with the
     *                  lowest rank value are queued first; descendants inherit their root's rank.
     * @param learner optional: receives the field path of a rank-0 structure winner.
     */
    public static RevenueResult inspect(Object[] roots, int[] rootRanks,
                                        RevenueConfig cfg, RevenueTrace trace,
                                        PathLearner learner) {
        // Empty roots and a null config are errors, not notFound.
        if (roots == null || roots.length == 0) return RevenueResult.error("no roots");
        if (cfg == null) return RevenueResult.error("no rules");

        long t0 = System.nanoTime();
        // The slice lasts getMinDelayMs, at least 1 ms, and the hard budget is never shorter than
        // one slice. Values 5 and 50 give 5 ms slices and a 50 ms cap.
        long timeBudgetNs = Math.max(1L, cfg.getMinDelayMs()) * 1_000_000L;
        long hardBudgetNs = Math.max(timeBudgetNs, cfg.getMaxDelayMs() * 1_000_000L);

        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>();
        ArrayDeque<Node> q = new ArrayDeque<>();
        // several objects may match; the rank filter below picks one
        ArrayList<Candidate> candidates = new ArrayList<>(4);
        // soft slice deadline; the hard budget is measured from t0
        long phaseEnd = t0 + timeBudgetNs;
        int visited = 0;
        int cadenceSpills = 0;
        boolean complete = true;

        // roots enter the queue lowest rank value first
        for (int ri : rootOrderByRank(rootRanks, roots.length)) {
            offer(q, seen, roots[ri], 0, null, null, rankOf(rootRanks, ri));
        }

        while (!q.isEmpty()) {
            long now = System.nanoTime();
            // getIntervalMs is used here as a count of visited nodes, not as a time.
            if (visited >= cfg.getIntervalMs()) {
                if (trace != null) trace.note("scan stopped: node limit " + cfg.getIntervalMs()
                        + " reached, nodes=" + visited + " pending=" + q.size()
                        + " slices=" + cadenceSpills);
                complete = false; break;
            }
            // Time is checked once per node, so one slow node can overrun the budget. Ending a
            // slice only opens the next; only the hard budget stops the scan.
            if (now > phaseEnd) {
                if (now - t0 >= hardBudgetNs) {
                    if (trace != null) trace.note("scan stopped: hard budget " + cfg.getMaxDelayMs()
                            + "ms used, nodes=" + visited + " slices=" + cadenceSpills);
                    complete = false; break;
                }
                cadenceSpills++;
                phaseEnd = now + timeBudgetNs;
            }
            Node nd = q.poll();
            visited++;
            if (trace != null) trace.markVisited();
            Class<?> nodeClass = nd.value.getClass();
            String cn = nodeClass.getName();
            // shape for the unified trace line; computed only when a trace is active
            Shape sh = trace != null ? shapeOf(nd.value, nodeClass) : null;
            String state = null; // null = nothing notable on this node

            String[] rep = cfg.getReplacement(cn);
            if (rep != null) {
                // rep[0] names the long micros field and rep[1] names the currency field. Both are
                // looked up by name and type.
                Long pm = readLong(nd.value, rep[0]);
                String pc = readString(nd.value, rep[1]);
                if (pm != null && pm >= 0 && isCurrencyCode(pc)) {
                    // a valid replacement rule value ends the scan at once
                    if (trace != null) trace.visit(nd.depth, cn, sh.text(), null, "PRECISE-HIT");
                    // Returns before any candidates collected so far are considered.
                    return RevenueResult.precise(pm, pc.toUpperCase(Locale.US));
                }
                state = "PRECISE-MISS"; // falls through to structure below
            }

            // Only classes matching a configured prefix can become candidates. Other classes are
            // still walked if tracked.
            if (cfg.matchesPrefix(cn)) {
                Candidate s = structureMatch(nd.value, cn, cfg, nd.rank);
                if (s != null) {
                    s.node = nd;
                    candidates.add(s);
                    if (state == null) state = "HIT";
                }
                else if (state == null && sh != null && sh.isNearMiss(cfg.getMaxConcurrent())) state = "NEAR";
            }

            // depth 0 is the root. Only tracked classes may enumerate their children
            boolean tracked = cfg.isTrackedClass(cn);
            // getMaxAttempts works as a depth limit: children of nodes at that depth are not
            // queued. Untracked classes are never expanded.
            if (nd.depth < cfg.getMaxAttempts() && tracked) {
                for (Field f : fieldsOf(nodeClass)) {
                    Class<?> t = f.getType();
                    // Only primitive fields are skipped here. Boxed values and strings are dropped
                    // in offer.
                    if (t.isPrimitive()) continue;
                    Object child = readObject(f, nd.value);
                    if (child != null) offer(q, seen, child, nd.depth + 1, nd, f.getName(), nd.rank);
                }
            }
            else if (state == null && trace != null && tracked) state = "DEPTH";
            else if (state == null && trace != null && !tracked) state = "SKIP";

            if (trace != null) {
                // HIT detail = path to the hit, NEAR shows the field names; other lines stay short
                String detail = "HIT".equals(state) ? ("root=" + nd.rank + " path: " + pathOf(nd))
                              : "NEAR".equals(state) ? sh.detail()
                              : null;
                trace.visit(nd.depth, cn, sh.text(), detail, state);
            }
        }

        if (candidates.isEmpty()) {
            // complete stays true only when the queue drained before any limit was hit.
            return complete ? RevenueResult.notFound()
                    : RevenueResult.incomplete("scan incomplete, no candidate; visited=" + visited);
        }

        // rank filter: only candidates with the lowest rank value are considered
        int topRank = Integer.MAX_VALUE;
        // For example, ranks [0, 2, 0] give topRank 0 and topCount 2, so the result is ambiguous.
        for (int i = 0; i < candidates.size(); i++) topRank = Math.min(topRank, candidates.get(i).rank);
        int topCount = 0; Candidate kept = null;
        for (int i = 0; i < candidates.size(); i++) {
            Candidate c = candidates.get(i);
            if (c.rank == topRank) { topCount++; kept = c; }
        }
        if (topCount != 1) {
            // more than one candidate shares the chosen rank
            return RevenueResult.ambiguous(candidates.size(), joinNames(candidates));
        }
        if (trace != null && candidates.size() > 1) {
            // winner won on rank; the others are dropped
            trace.note("picked rank=" + topRank + " candidate " + kept.className + ":" + kept.micros
                    + ", dropped " + (candidates.size() - 1) + " lower-priority: " + joinNames(candidates));
        }
        if (topRank > 0) {
            // Winners with a non-zero rank are never passed to the learner.
            return RevenueResult.structureMetadata(kept.micros, kept.currency, candidates.size());
        }
        // only rank-0 winners report their path to the learner
        if (learner != null) {
            RevenuePath p = pathFor(kept.node);
            // Null when the path exceeds MAX_LEARNED_HOPS; nothing is learned then. A hit on a
            // root itself gives an empty path.
            if (p != null) {
                if (trace != null) trace.note("learned path: " + p);
                learner.onLearned(p);
            }
        }
        return RevenueResult.structure(kept.micros, kept.currency, candidates.size());
    }
}
