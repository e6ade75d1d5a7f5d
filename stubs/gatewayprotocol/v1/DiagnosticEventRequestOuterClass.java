// Stand-in for the Unity Ads SDK (ad network, not rebuilt): its gateway protocol's diagnostic event message,
// the type the diagnostic event repository's lambdas take.
package gatewayprotocol.v1;

public final class DiagnosticEventRequestOuterClass {
    public static final class DiagnosticEvent {
    }
}
