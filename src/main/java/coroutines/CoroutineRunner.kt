/*
 * Provides a TreeMap factory, a wall-clock time source and runCoroutine. runCoroutine runs a
 * two-argument block for a coroutine t, either through CoroutineStarter or by direct invocation.
 * It passes the outcome through the coroutine's b0, then returns or throws the unwrapped value.
 */
package coroutines

import com.google.gson.internal.ObjectConstructor
import intrinsics.CoroutineStarter
import intrinsics.CoroutineState
import java.util.TreeMap
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.d2_2
import kotlinx.coroutines.internal.t
import kotlinx.coroutines.t2_2
import kotlinx.coroutines.u0
import kotlinx.coroutines.w
import time.Clock

class CoroutineRunner : ObjectConstructor<Map<*, *>>, Clock {
    /**
     * A TreeMap orders entries by natural key order, so keys put into it must be mutually
     * Comparable.
     */
    override fun construct(): Map<*, *> = TreeMap<Any?, Any?>()


    override fun getTime(): Long = System.currentTimeMillis()

    companion object {

        @JvmStatic
        fun runCoroutine(
            coroutine: t,
            isolated: Boolean,
            receiver: t,
            block: Function2<Any?, Any?, Any?>

        ): Any? {
            // A u0 is unwrapped: its cause goes to coroutine.a0 wrapped in w and is then rethrown.
            // Any other throwable becomes a w result that is handled like a normal return.
            val result: Any? = try {
                if (block !is kotlin.coroutines.jvm.internal.a_2) {
                    CoroutineStarter.startUnintercepted(block, receiver, coroutine)
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
                    block.invoke(receiver, coroutine)
                }
            } catch (exception: u0) {
                val cause = exception.b
                coroutine.a0(w(false, cause))
                throw cause
            } catch (throwable: Throwable) {
                w(false, throwable)
            }

            val suspended = CoroutineState.COROUTINE_SUSPENDED
            // A suspended block returns the marker untouched; so does a b0 outcome identical to
            // d2_2.b, and in that case q0 is never called.
            if (result !== suspended) {
                val state = coroutine.b0(result)
                if (state !== d2_2.b) {
                    coroutine.q0()
                    if (state is w) {
                        if (!isolated) {
                            val cause = state.a
                            // A timeout raised for this coroutine itself hands back the block's own result
                            if (cause is t2_2 && cause.b === coroutine) {
                                if (result is w) {
                                    throw result.a
                                }

                                return result
                            }
                        }
                        // Reached when isolated is true or when the cause is not a t2_2 raised for
                        // this coroutine.
                        throw state.a
                    }
                    return d2_2.a(state)
                }
            }
            return suspended
        }
    }
}
