package ads.events

/** Told when the ad's layout changes. */
interface LayoutChangeListener {
    fun onLayoutChanged()
}
