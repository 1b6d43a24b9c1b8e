package V3

import kotlin.coroutines.Continuation

/** A continuation under this name. */
interface a_2<in T> : Continuation<T>
