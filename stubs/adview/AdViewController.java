// Stand-in for an ad SDK's banner view controller (renamed, not rebuilt): the listener it reports to.
package adview;

import listeners.AdViewListener;

public class AdViewController {
    public AdViewListener listener;
}
