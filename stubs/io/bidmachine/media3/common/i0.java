// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): track selection parameters and their builder.
package io.bidmachine.media3.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class i0 {

    public static final i0 DEFAULT = new i0(new HashMap<>(), new HashSet<>());

    public final Map<g0, h0> overrides;
    public final Set<Integer> disabledTrackTypes;

    i0(Map<g0, h0> overrides, Set<Integer> disabledTrackTypes) {
        this.overrides = overrides;
        this.disabledTrackTypes = disabledTrackTypes;
    }

    /** A builder starting from these parameters. */
    public b a() {
        return new b(this);
    }

    public static final class b {

        private final Map<g0, h0> overrides;
        private final Set<Integer> disabledTrackTypes;

        b(i0 from) {
            overrides = new HashMap<>(from.overrides);
            disabledTrackTypes = new HashSet<>(from.disabledTrackTypes);
        }

        /** Clears the overrides of a track type. */
        public b b(int trackType) {
            overrides.clear();
            return this;
        }

        /** Enables a track type. */
        public b i(int trackType) {
            disabledTrackTypes.remove(trackType);
            return this;
        }

        /** Enables text tracks again. */
        public b d() {
            disabledTrackTypes.remove(3);
            return this;
        }

        /** Keeps forced text tracks only. */
        public b f() {
            return this;
        }

        /** Ignores the preferred text language. */
        public b h() {
            return this;
        }

        /** Adds an override. */
        public b e(h0 override) {
            overrides.put(override.a, override);
            return this;
        }

        public i0 a() {
            return new i0(overrides, disabledTrackTypes);
        }
    }
}
