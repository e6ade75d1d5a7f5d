// Stand-in for the Chartboost SDK (ad network, not rebuilt): ye_2, a type the project's glue casts
// to and passes on.
package com.chartboost.sdk.impl;

public class ye_2 {
}
