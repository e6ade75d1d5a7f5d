package app.core

/**
 * Each read calls Registry.getInstance(); this property holds no reference of its own.
 */
val Components.instance: Registry
    get() = Registry.getInstance()
