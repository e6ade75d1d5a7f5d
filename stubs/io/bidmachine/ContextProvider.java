// Stand-in for the BidMachine SDK (ad network, not rebuilt): what an ad load gets its context from.
package io.bidmachine;

import android.content.Context;

public interface ContextProvider {

    Context getApplicationContext();
}
