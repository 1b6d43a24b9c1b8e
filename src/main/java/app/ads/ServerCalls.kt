package app.ads

import java.lang.reflect.Type
import java.util.concurrent.Executor

/** A call to the server. */
interface c

/** Hears how a call ended. */
interface f {
    fun onResponse(call: c?, response: N_2?)

    fun onFailure(call: c?, failure: Throwable?)
}

/** Adapts a call (a) for the type of its response (c). */
interface e_2 {
    fun a(call: u_2): Any

    fun c(): Type?
}

/** The server's answer to a call. */
class N_2(val raw: okhttp3.Response?)

/** A call made over OkHttp; c turns its raw answer into the call's response. */
class u_2 : c {
    fun c(response: okhttp3.Response): N_2? = N_2(response)
}

/** A call whose callbacks run on executor b. */
class l_2(@JvmField val b: Executor, val call: u_2) : c

object W_2 {
    /** Rethrows the errors nobody should catch. */
    @JvmStatic
    fun o(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
