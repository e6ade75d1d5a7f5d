// Stand-in for Firebase (not served): the Firebase holder object its Kotlin extensions hang on, under a renamed
// package; the app itself is w6.g.
package app.core

object Components
