package app.logging

import xl.b
import xl.d

/**
 * Фабрика для создания логгеров.
 */
object LoggerFactory {
    /**
     * Looks up a logger by name through d.b().a(); name is passed on unchanged.
     */
    fun getLogger2(name: String): b {
        return d.b().a().a(name)
    }
}
