/*
 * Class-only marker annotation, kept in class files but not visible to runtime reflection.
 */
package androidx.room

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Dao
