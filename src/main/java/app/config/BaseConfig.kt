/*
 * Base class meant for extension, with two constructors; the Int argument is not stored.
 */
package app.config

open class BaseConfig {

    constructor()

    constructor(value: Int)
}
