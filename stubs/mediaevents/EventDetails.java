// Stand-in for an ad SDK's playback event details, renamed (not rebuilt): a value the glue only names.
package mediaevents;

public class EventDetails {
}
