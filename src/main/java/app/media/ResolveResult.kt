package app.media

/** What resolving a click led to: whether something was opened, and how. */
class ResolveResult(val success: Boolean, val value: ResolveType) {

    override fun toString(): String = "ResolveResult($success, $value)"

    companion object {
        @JvmField
        val SUCCESS = ResolveResult(true, ResolveType.Intent)

        @JvmField
        val FAILURE = ResolveResult(false, ResolveType.None)

        @JvmField
        val INVALID_URI = ResolveResult(false, ResolveType.InvalidUri)
    }
}
