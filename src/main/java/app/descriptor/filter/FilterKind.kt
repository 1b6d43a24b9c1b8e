package app.descriptor.filter

import g5.s_2
import t4.f
import app.descriptor.filter.b_2
import app.descriptor.filter.d_2
import app.descriptor.filter.e_2

public class FilterKind(public val kind: Int) : b_2, d_2 {

    /**
     * Every collection query returns an empty list whatever the kind. Only c depends on kind.
     */
    override fun a(classDescriptor: f): Collection<Nothing> = emptyList()

    override fun b(name: R4.f, classDescriptor: f): Collection<Nothing> = emptyList()

    // Kind 1 accepts every function; the other kinds reject functions carrying the annotation.
    override fun c(classDescriptor: f, functionDescriptor: s_2): Boolean =
        when (kind) {
            1 -> true
            else -> !functionDescriptor.annotations.f(e_2.a)
        }

    override fun d(classDescriptor: f): Collection<Nothing> = emptyList()

    override fun e(classDescriptor: f): Collection<Nothing> = emptyList()

    public companion object {
        // Kinds 0, 2 and 3 all take c's annotation check, so only kind 1 behaves differently.
        public val EMPTY: FilterKind = FilterKind(0)
        public val ACCEPT_ALL: FilterKind = FilterKind(1)
        public val EMPTY_ALT: FilterKind = FilterKind(2)
        public val NOT_ANNOTATED: FilterKind = FilterKind(3)
    }
}
