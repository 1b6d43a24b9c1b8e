/*
 * Gives out one shared runtime: initialize does nothing, newFactory returns the same runtime and
 * getTransport returns the transport's name as the transport.
 */
package app.ads

import android.content.Context

/** The event transport runtime: hands out named transports. */
class TransportRuntime private constructor() {
    fun newFactory(destination: Any?): TransportRuntime = this

    fun getTransport(name: String, encoding: Encoding, transformer: Any?): Any = name

    companion object {
        private val runtime = TransportRuntime()

        @JvmStatic
        fun initialize(context: Context) {}

        @JvmStatic
        fun getInstance(): TransportRuntime = runtime
    }
}
