package app.coroutine.base

/** Base of the slots a coroutine waits in. */
abstract class WaiterBase
