package cache

/**
 * Who holds which cached media file: a file in use by a holder (a shown ad) is kept, and may be
 * dropped once nobody holds it.
 */
class HolderRegistry {

    val lock = Any()

    val holdsByFile = LinkedHashMap<String, MutableList<String>>()

    fun hold(fileName: String, holder: String) {
        synchronized(lock) { holdsByFile.getOrPut(fileName) { ArrayList() }.add(holder) }
    }

    fun release(fileName: String, holder: String) {
        synchronized(lock) {
            val holders = holdsByFile[fileName] ?: return
            holders.remove(holder)
            if (holders.isEmpty()) holdsByFile.remove(fileName)
        }
    }

    fun isHeld(fileName: String): Boolean = synchronized(lock) { holdsByFile.containsKey(fileName) }
}
