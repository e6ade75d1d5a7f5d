// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated callback
// interface the glue implements. Kotlin, so that its parameter is the JVM function type the glue names.
package com.ironsource

interface kg_2 {
    fun a(function: kotlin.jvm.functions.Function0<*>)
}
