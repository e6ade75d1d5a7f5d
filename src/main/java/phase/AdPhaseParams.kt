package phase

/** What a phase of an ad is made of: its name and the template it shows. */
class AdPhaseParams(val name: String, val template: Any?)
