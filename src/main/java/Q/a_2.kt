package Q

import C.j_2
import E.F_2

/** Turns a resource of one type into a resource of another. */
interface a_2<Z, R> {
    fun a(resource: F_2<Z>, options: j_2): F_2<R>
}
