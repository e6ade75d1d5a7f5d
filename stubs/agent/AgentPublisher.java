// Stand-in for a Firebase-registered component of an ad SDK (renamed, not rebuilt): publishes agent info.
package agent;

public interface AgentPublisher {
}
