// Stand-in for the BidMachine SDK (ad network, not rebuilt): marks a size given as a percentage of its parent.
package io.bidmachine.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RelativePercent {
}
