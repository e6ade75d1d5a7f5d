package adtracking;

/**
 * The host's ad tracker, handed to the SDK in SdkConfig.
 */
public interface AdTracker {
}
