package com.norvomex.ads.revenue;

/**
 * <p>A recorded access path from a root object to a revenue value object, for example:
 * <pre>zzbtd.zzc.zza.a.b.l.ae -> q</pre>
 *
 * <p>Each hop stores the field name to read and, optionally, the class expected for the object it is read
 * from.  A missing or empty class name matches any class; a name without a package matches by simple name.</p>
 *
 * <p>{@link #tryRead} walks the path from the root, checks the class at every hop and runs the structure
 * matching on the value it reaches.  Any mismatch means the path is stale and the caller falls back to a
 * full scan.</p>
 */
public final class RevenuePath {

    /**
     * hopFields[i] is the field read at hop i. When hopParents is not null it is indexed in step
     * with it, so it must have at least as many entries as hopFields.
     */
    private final String[] hopFields;
    private final String rootClass;
    private final String[] hopParents;
    private final boolean preset;
    private final String valueClass;

    private RevenuePath(String rootClass, String[] hopParents, String[] hopFields, String valueClass, boolean preset) {
        this.rootClass = rootClass;
        this.hopParents = hopParents;
        this.hopFields = hopFields;
        this.valueClass = valueClass;
        this.preset = preset;
    }

    /** <p>Learned path.</p> */
    public static RevenuePath learned(String rootClass, String[] hopParents, String[] hopFields, String valueClass) {
        return new RevenuePath(rootClass, hopParents, hopFields, valueClass, false);
    }

    /** Full class name == full; or a simple name == simple; or anything empty/null matches anything. */
    public static boolean matchesClass(String recorded, String actual) {
        if (recorded == null || recorded.isEmpty()) return true; // nothing recorded => matches any class
        if (recorded.equals(actual)) return true;
        if (recorded.indexOf('.') >= 0) return false; // a differing full name does not match
        // A name without a package is compared with the actual name after the package and the last
        // '$' part are stripped: recorded "q" matches "a.b.Outer$q".
        return recorded.equals(simpleName(actual));
    }

    /** <p>Hand-write a path.</p> */
    public static RevenuePath preset(String rootClass, String[] hopParents, String[] hopFields, String valueClass) {
        return new RevenuePath(rootClass, hopParents, hopFields, valueClass, true);
    }

    /**
     * Keeps the text after the last '.' and then after the last '$': "a.b.Outer$Inner" gives
     * "Inner". Null stays null.
     */
    public static String simpleName(String cls) {
        if (cls == null) return null;
        int dot = cls.lastIndexOf('.');
        if (dot >= 0) {
            cls = cls.substring(dot + 1);
        }
        int dollar = cls.lastIndexOf('$');
        if (dollar >= 0) {
            cls = cls.substring(dollar + 1);
        }
        return cls;
    }

    public int getHopCount() {
        return hopFields == null ? 0 : hopFields.length;
    }

    public String getRootClass() {
        return rootClass;
    }

    public boolean isPreset() {
        return preset;
    }

    /** <p>Whether two paths are the same route (same hop fields, same value type).</p> */
    public boolean isSameRoute(RevenuePath other) {
        // Root class and hop parent classes are not compared, so one route recorded with and
        // without hop classes counts as the same.
        if (other == null || hopFields == null || other.hopFields == null) return false;
        if (hopFields.length != other.hopFields.length) return false;
        String vmA = simpleName(valueClass);
        String vmB = simpleName(other.valueClass);
        // A path without a value class never matches any route, not even itself.
        if (vmA == null || !vmA.equals(vmB)) return false;
        for (int i = 0; i < hopFields.length; i++) {
            if (!hopFields[i].equals(other.hopFields[i])) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(96);
        if (isPreset()) sb.append("[preset] ");
        sb.append(simpleName(rootClass));
        for (int i = 0; i < getHopCount(); i++) {
            sb.append('.').append(hopFields[i]);
        }
        sb.append(" -> ").append(simpleName(valueClass)).append(" (").append(getHopCount()).append(" hops)");
        return sb.toString();
    }

    /**
     * Walk the recorded path in one pass and read the revenue with the full structure matching at its end.
     * Returns: a "learned path" success result; null = the path is stale (a hop on the path is missing, a class
     * differs, or the value no longer matches), the caller should go to full-scan discovery.
     */
    public RevenueResult tryRead(Object root, RevenueConfig cfg) {
        if (root == null || cfg == null || hopFields == null) return null;
        // The root class is checked here. The loop then checks hopParents[0] against the same root
        // object.
        if (!matchesClass(rootClass, root.getClass().getName())) return null;
        Object cur = root;
        for (int i = 0; i < hopFields.length; i++) {
            if (cur == null) return null;
            // With hopParents null, no hop class is checked and only the field names have to
            // resolve.
            String recorded = hopParents == null ? null : hopParents[i];
            if (!matchesClass(recorded, cur.getClass().getName())) return null; // parent class changed => structure moved
            cur = RevenueInspector.readObject(cur, hopFields[i]);
        }
        if (cur == null || !matchesClass(valueClass, cur.getClass().getName())) return null;
        // The recorded value class and depth 0 are passed on, so a value that matches by class can
        // still fail here and make the path stale.
        RevenueInspector.Candidate cand = RevenueInspector.structureMatch(cur, valueClass, cfg, 0);
        if (cand == null) return null; // value no longer matches structurally
        return RevenueResult.learnedPath(cand.micros, cand.currency);
    }
}
