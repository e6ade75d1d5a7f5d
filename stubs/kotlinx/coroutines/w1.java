// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a job that can be completed.
package kotlinx.coroutines;

public interface w1 extends CompletableJob {
}
