// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: how a worker pool schedules its tasks.
package tasks

enum class TaskScheduler { DEFAULT }
