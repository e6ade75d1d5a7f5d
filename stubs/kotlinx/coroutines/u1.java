// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a job.
package kotlinx.coroutines;

public interface u1 extends Job {
}
