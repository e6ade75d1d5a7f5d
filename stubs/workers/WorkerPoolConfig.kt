// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: a worker pool's settings: options, size range and the lazily made handler holder.
package workers

class WorkerPoolConfig(val options: Any?, val limits: Limits, val lazyHandler: Lazy<Any>) {

    class Limits(val range: Range)

    class Range(@JvmField val b: Int, @JvmField val c: Int)
}
