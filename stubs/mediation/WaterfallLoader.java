// Stand-in for an ad SDK waterfall loader (renamed, not rebuilt): its name for the logs.
package mediation;

public class WaterfallLoader {
    public final String name;

    public WaterfallLoader(String name) {
        this.name = name;
    }
}
