package concurrency

/** The scope UI callbacks launch their work in. */
typealias UiScope = kotlinx.coroutines.CoroutineScope
