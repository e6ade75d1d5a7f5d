/*
 * Exposes Registry.e() as an instance property on Components, calling it on each access.
 */
package app.core

import w6.g as Registry

val Components.instance: Registry
    get() = Registry.e()
