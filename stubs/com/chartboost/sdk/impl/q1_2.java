// Stand-in for the Chartboost SDK (ad network, not rebuilt): q1_2, a type the project's glue casts
// to and passes on.
package com.chartboost.sdk.impl;

public class q1_2 {
}
