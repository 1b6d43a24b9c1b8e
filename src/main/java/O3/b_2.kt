package O3

/** Holds a component, [a] gives it. */
interface b_2 {
    fun a(): Any
}
