// Stand-in for the AppLovin SDK (ad network, not rebuilt): ad review callback, only passed along.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
