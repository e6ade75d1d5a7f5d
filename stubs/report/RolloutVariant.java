// Stand-in for Firebase Crashlytics' rollout variant (renamed, not rebuilt).
package report;

public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
