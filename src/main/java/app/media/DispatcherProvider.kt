package app.media

import kotlinx.coroutines.CoroutineDispatcher

/** Where a component's coroutines run: its main, IO and default dispatcher sources. */
class DispatcherProvider(
    val mainSource: () -> CoroutineDispatcher,
    val ioSource: () -> CoroutineDispatcher,
    val defaultSource: () -> CoroutineDispatcher,
)
