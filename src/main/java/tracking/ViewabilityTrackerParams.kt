package tracking

/** The checks a viewability tracker runs, each reporting its own event. */
class ViewabilityTrackerParams(val checks: List<ViewabilityCheck>)
