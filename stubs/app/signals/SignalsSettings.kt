// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: where signals work runs.
package app.signals

import kotlinx.coroutines.CoroutineDispatcher

class SignalsSettings(val dispatcher: CoroutineDispatcher)
