/*
 * Interface through which a reward result arrives as a holding id and ad network.
 */
package com.norvomex.ads;

public interface RewardCallback {
    void onResult(String holdingId, String adNetwork);
}
