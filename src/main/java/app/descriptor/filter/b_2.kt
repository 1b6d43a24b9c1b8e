package app.descriptor.filter

import t4.f

/** The extra members a class gets beyond those it declares. */
interface b_2 {
    fun a(classDescriptor: f): Collection<*>

    fun b(name: R4.f, classDescriptor: f): Collection<*>

    fun d(classDescriptor: f): Collection<*>

    fun e(classDescriptor: f): Collection<*>
}
