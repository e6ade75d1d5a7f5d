// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; t = the track selection parameters; a() starts a builder (a_2) from them:
// b = disabled track type, d = clear overrides, e = add override, f = type enabled again.
package com.google.android.exoplayer2.trackselection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class t {
    public final Set<Integer> disabledTrackTypes;
    public final List<s> overrides;

    public t() {
        this(new HashSet<>(), new ArrayList<>());
    }

    t(Set<Integer> disabledTrackTypes, List<s> overrides) {
        this.disabledTrackTypes = disabledTrackTypes;
        this.overrides = overrides;
    }

    public a_2 a() {
        return new a_2(this);
    }

    public static final class a_2 {
        private final Set<Integer> disabled;
        private final List<s> overrides;

        a_2(t from) {
            disabled = new HashSet<>(from.disabledTrackTypes);
            overrides = new ArrayList<>(from.overrides);
        }

        /** Clears the overrides of a track type. */
        public a_2 b(int trackType) {
            overrides.removeIf(o -> o.type == trackType);
            return this;
        }

        /** Clears all overrides. */
        public a_2 d() {
            overrides.clear();
            return this;
        }

        public a_2 e(s override) {
            overrides.removeIf(o -> o.type == override.type);
            overrides.add(override);
            return this;
        }

        /** Enables a track type again. */
        public a_2 f(int trackType) {
            disabled.remove(trackType);
            return this;
        }

        public t a() {
            return new t(disabled, overrides);
        }
    }
}
