// Stand-in for an ad SDK's creative controller, renamed (not rebuilt): holds the listener it reports to.
package creative;

public class CreativeController {
    public Object listener;
}
