// Stand-in for the Chartboost SDK (ad network, not rebuilt): ib, a type the project's glue casts to
// and passes on.
package com.chartboost.sdk.impl;

public class ib {
}
