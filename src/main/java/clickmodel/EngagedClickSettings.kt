package clickmodel

/** A visual change counts once it reaches threshold and ratio times its baseline. */
class EngagedClickSettings(val threshold: Double, val ratio: Double)
