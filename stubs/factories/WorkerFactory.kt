// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: makes workers with a pool's options.
package factories

class WorkerFactory(val options: Any?)
