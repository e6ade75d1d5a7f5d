package ads.playable.support

import android.graphics.Point
import android.view.View
import app.animation.Options

// Returns the nearest ancestor that is an ad view, or null if there is none.
fun findMatchingParent(targetView: View): View? {
    var currentParent = targetView.parent
    // Stops at the first non-View parent such as the window root, so a view with no ad ancestor
    // yields null.
    while (currentParent is View) {
        val view = currentParent
        if (NativeViewPredicate(view)) return view
        currentParent = currentParent.getParent()
    }
    return null
}

// Translates a screen point into coordinates relative to the nearest ad view ancestor, together with its size.
fun getRelativeBounds(childView: View, locationOnScreen: Point): Options? {
    val matchingParent = findMatchingParent(childView)
    // A parent that is not laid out has zero size and yields null.
    if (matchingParent == null || matchingParent.width <= 0 || matchingParent.height <= 0) return null

    val parentScreenLocation = IntArray(2)
    matchingParent.getLocationOnScreen(parentScreenLocation)

    // E.g. point (500, 800) with the parent at (100, 200) on screen gives (400, 600).
    return Options(
        locationOnScreen.x - parentScreenLocation[0],
        locationOnScreen.y - parentScreenLocation[1],
        matchingParent.width,
        matchingParent.height
    )
}
