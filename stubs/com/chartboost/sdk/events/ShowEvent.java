// Stand-in for the Chartboost SDK (ad network, not rebuilt): ShowEvent, a type the project's glue
// casts to and passes on.
package com.chartboost.sdk.events;

public class ShowEvent {
}
