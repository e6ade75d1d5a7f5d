/*
 * Binary-retained class annotation holding a tokenizer name, default "simple", and tokenizer
 * argument strings, default none.
 */
package androidx.room

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Fts3(val tokenizer: String = "simple", val tokenizerArgs: Array<String> = [])
