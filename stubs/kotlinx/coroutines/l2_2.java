// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a job.
package kotlinx.coroutines;

public interface l2_2 extends Job {
}
