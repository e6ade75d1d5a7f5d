package common;

/**
 * Marks the SDK's platform implementations (ads, Firebase, sign-in) that the SDK creates by
 * class name.
 */
public interface AuthProvider {
}
