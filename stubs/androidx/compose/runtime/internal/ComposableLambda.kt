// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): composable lambdas.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

interface ComposableLambda : Function2<Composer, Int, Any?>

/** Wraps block (a two-argument composable body) for the composer. */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
    object : ComposableLambda {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(c: Composer, changed: Int): Any? = (block as (Composer, Int) -> Any?)(c, changed)
    }
