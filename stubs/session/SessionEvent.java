// Stand-in for a renamed ad SDK session event (not rebuilt): the event and where it comes from.
package session;

public class SessionEvent {
    public interface Source {
    }
}
