package app.descriptor.filter

import g5.s_2
import t4.f

/** Tells whether a function of a class is available on this platform. */
interface d_2 {
    fun c(classDescriptor: f, functionDescriptor: s_2): Boolean
}
