package v5

import kotlin.coroutines.Continuation

/** A coroutine: the receiver of its block and the continuation its result goes to. */
interface a_2<in T> : Continuation<T>
