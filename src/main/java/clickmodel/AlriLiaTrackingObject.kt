package clickmodel

/** Sends engaged-click reports on to the ad's tracking. */
fun interface AlriLiaTrackingObject {
    fun reportAlriLia(report: EngagedClickReport)
}
