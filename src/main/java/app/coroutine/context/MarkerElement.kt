package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/** A context element that marks where a coroutine runs. */
interface MarkerElement : CoroutineContext.Element
