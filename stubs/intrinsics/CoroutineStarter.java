// Stand-in for the Kotlin standard library's coroutine intrinsics under their renamed package.
package intrinsics;

import kotlin.jvm.functions.Function2;

public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    /** Runs the suspend block in the caller's thread with receiver and completion, no interceptor. */
    public static Object startUnintercepted(Function2<Object, Object, Object> block, Object receiver, Object completion) {
        return block.invoke(receiver, completion);
    }
}
