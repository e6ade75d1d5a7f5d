/*
 * Runs the executor's pending task once and then clears it, so later runs do nothing until a new
 * task is set.
 */
package androidx.activity

public class g(@JvmField val executor: ComponentActivity.ReportFullyDrawnExecutorImpl?) : Runnable {

    public override fun run() {
        val owner = executor!!
        val pending = owner.c
        if (pending != null) {
            pending.run()
            owner.c = null
        }
    }
}
