/*
 * Stores a name lowercased by English locale rules, independent of device locale.
 */
package app.animation

import java.util.Locale

class LowerCaseName(name: String) {
    val name = name.lowercase(Locale.ENGLISH)
}
