/*
 * Declares the call, callback, response and adapter types of the server client.
 * ExecutorCallbackCall pairs an OkHttp call with the executor its callbacks run on, and
 * parseResponse wraps the raw OkHttp response without reading it.
 */
package app.ads

import java.lang.reflect.Type
import java.util.concurrent.Executor

/** A call to the server. */
interface ServerCall

/** Hears how a call ended. */
interface ServerCallback {
    fun onResponse(call: ServerCall?, response: ServerResponse?)

    fun onFailure(call: ServerCall?, failure: Throwable?)
}

/** Adapts a call for the type of its response. */
interface ServerCallAdapter {
    fun adapt(call: OkHttpServerCall): Any

    fun responseType(): Type?
}

/** The server's answer to a call. */
class ServerResponse(val raw: okhttp3.Response?)

/** A call made over OkHttp; parseResponse turns its raw answer into the call's response. */
class OkHttpServerCall : ServerCall {
    fun parseResponse(response: okhttp3.Response): ServerResponse? = ServerResponse(response)
}

/** A call whose callbacks run on callbackExecutor. */
class ExecutorCallbackCall(@JvmField val callbackExecutor: Executor, val call: OkHttpServerCall) : ServerCall

/** Rethrows the errors nobody should catch. */
fun throwIfFatal(t: Throwable) {
    // VirtualMachineError and LinkageError are rethrown; any other throwable returns to the
    // caller, so an IOException, for one, is left for it to report as a failure.
    if (t is VirtualMachineError || t is LinkageError) throw t
}
