/*
 * Implementations decide each pair of class descriptor and function descriptor; the interface
 * holds no state.
 */
package app.descriptor.filter

import descriptor.ClassDescriptor
import descriptors.SimpleFunctionDescriptor

/** Tells whether a function of a class is available on this platform. */
interface PlatformDependentDeclarationFilter {
    fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean
}
