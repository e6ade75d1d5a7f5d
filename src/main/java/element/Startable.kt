package element

/** An element started with a configured argument (for instance a countdown with its length). */
interface Startable {
    fun start(argument: String)
}
