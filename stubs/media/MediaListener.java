// Stand-in for a renamed listener of the shaded media3 copy (BidMachine, not rebuilt): told when a media
// item changes; Source is where it comes from.
package media;

import io.bidmachine.media3.common.z;

public interface MediaListener {
    void onChanged(z item);

    interface Source {
    }
}
