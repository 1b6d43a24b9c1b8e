package k4

/** A class whose qualified name (o) is an id key. */
interface d_2 {
    fun o(): String?
}
