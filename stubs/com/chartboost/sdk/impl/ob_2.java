// Stand-in for the Chartboost SDK (ad network, not rebuilt): ob_2, a type the project's glue casts
// to and passes on.
package com.chartboost.sdk.impl;

public class ob_2 {
}
