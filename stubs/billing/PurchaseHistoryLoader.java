// Stand-in for the Facebook SDK's Play Billing wrapper (billing, not rebuilt): asks for the purchase
// history of its products. Billing stand-ins answer "not paid": the history stays empty.
package billing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PurchaseHistoryLoader {
    public final Set<String> productIds = new LinkedHashSet<>();
    public final List<String> history = new ArrayList<>();

    public void loadHistory(List<String> ids, Runnable done) {
        done.run();
    }
}
