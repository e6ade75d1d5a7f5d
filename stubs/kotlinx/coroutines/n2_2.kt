// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a job
// that can be completed, child of an optional parent.
package kotlinx.coroutines

open class n2_2(parent: Job?) : u1, CompletableJob by Job(parent)
