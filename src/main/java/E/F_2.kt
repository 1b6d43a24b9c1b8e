package E

/** A decoded resource: [get] gives its value, [recycle] releases it. */
interface F_2<T> {
    fun get(): T

    fun recycle()
}
