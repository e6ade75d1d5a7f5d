// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a job
// that can be completed, child of an optional parent.
package kotlinx.coroutines

open class n2_2(parent: Job?) : CompletableJob by Job(parent)
