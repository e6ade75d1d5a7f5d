package support

/** An element whose visibility can be locked, so that show and hide tasks leave it as it is. */
interface VisibilityController {
    fun setLocked(locked: Boolean)

    fun unlock() = setLocked(false)
}
