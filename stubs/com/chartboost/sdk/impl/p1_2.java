// Stand-in for the Chartboost SDK (ad network, not rebuilt): p1_2, a type the project's glue casts
// to and passes on.
package com.chartboost.sdk.impl;

public class p1_2 {
}
