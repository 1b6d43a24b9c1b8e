/*
 * Pairs a coroutine mutex with an optional, replaceable session subscriber.
 */
package app.flow

import kotlinx.coroutines.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null
)
