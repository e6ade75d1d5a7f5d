// Stand-in for Kotlin's eleven-argument function type under the name the Moloco renderer glue uses: the lowered
// form of a composable overlay lambda (receiver, eight arguments, Composer, changed flags).
package functional;

import kotlin.jvm.functions.Function11;

public interface Lambda11 extends Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
