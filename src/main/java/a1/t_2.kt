package a1

import android.content.Context

/** The event transport runtime: hands out named transports. */
class t_2 private constructor() {
    fun c(destination: Any?): t_2 = this

    fun a(name: String, encoding: X0.c, transformer: Any?): Any = name

    companion object {
        private val runtime = t_2()

        @JvmStatic
        fun b(context: Context) {}

        @JvmStatic
        fun a(): t_2 = runtime
    }
}
