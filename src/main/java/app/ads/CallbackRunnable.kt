package app.ads

/** Delivers a call's end on the callback executor: kind 21 a response, 22 a failure. */
class CallbackRunnable(val owner: AdLoaderAdapter, val callback: f, val kind: Int, val value: Any?) : Runnable {
    override fun run() {
        val call = owner.delegate as c?
        when (kind) {
            21 -> callback.onResponse(call, value as N_2?)
            else -> callback.onFailure(call, value as Throwable?)
        }
    }
}
