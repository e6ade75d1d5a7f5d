// Stand-in for an ad SDK's ad display, renamed (not rebuilt): keeps the broken-creative events its
// creative listener reports.
package display;

import java.util.ArrayList;
import java.util.List;

import app.animation.BrokenCreativeEvent;

public class AdDisplay {
    public final List<BrokenCreativeEvent> brokenCreatives = new ArrayList<>();

    public void onBrokenCreative(BrokenCreativeEvent event) {
        brokenCreatives.add(event);
    }

    public class CreativeListener {
        public final AdDisplay this$0 = AdDisplay.this;
    }
}
