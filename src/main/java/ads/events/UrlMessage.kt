package ads.events

/** Log text of a task that calls a URL. */
class UrlMessage(val url: String) {
    override fun toString(): String = "url - $url"
}
