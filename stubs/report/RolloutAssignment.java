// Stand-in for Firebase Crashlytics' rollout assignment (renamed, not rebuilt) and its builder.
package report;

public final class RolloutAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    RolloutAssignment(Builder builder) {
        this.rolloutVariant = builder.rolloutVariant;
        this.parameterKey = builder.parameterKey;
        this.parameterValue = builder.parameterValue;
        this.templateVersion = builder.templateVersion;
    }

    public static final class Builder {
        public RolloutVariant rolloutVariant;
        public String parameterKey;
        public String parameterValue;
        public long templateVersion;

        /**
         * This build() checks nothing, whereas the library's builder throws when a required
         * property was never set.
         */
        public RolloutAssignment build() {
            return new RolloutAssignment(this);
        }
    }
}
