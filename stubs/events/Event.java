// Stand-in for an ad SDK event hub (renamed, not rebuilt): one event.
package events;

public class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
