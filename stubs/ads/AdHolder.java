// Stand-in for BidMachine's ad holder, renamed (not rebuilt): the ad and the name of its format.
package ads;

public class AdHolder {
    public final String format;

    public AdHolder(String format) {
        this.format = format;
    }
}
