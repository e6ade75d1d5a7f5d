// Stand-in for the BidMachine SDK (ad network, not rebuilt): its SharedPreferences shorthands.
package utils

import android.content.SharedPreferences

fun SharedPreferences.long(key: String, defaultValue: Long): Long = getLong(key, defaultValue)

operator fun SharedPreferences.set(key: String, value: Long) {
    edit().putLong(key, value).apply()
}
