/*
 * Reports the end of a server call to its callback, giving the owner's delegate as the call.
 */
package app.ads

/** Delivers a call's end on the callback executor: kind 21 a response, 22 a failure. */
class CallbackRunnable(val owner: AdLoaderAdapter, val callback: ServerCallback, val kind: Int, val value: Any?) : Runnable {
    override fun run() {
        val call = owner.delegate as ServerCall?
        when (kind) {
            // Kind 21 casts value to a response and every other kind casts it to a Throwable, so
            // value must fit kind or the cast throws.
            21 -> callback.onResponse(call, value as ServerResponse?)
            else -> callback.onFailure(call, value as Throwable?)
        }
    }
}
