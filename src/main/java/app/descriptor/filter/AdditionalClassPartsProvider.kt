/*
 * Four methods, a, b, d and e, each take a ClassDescriptor, and b also takes a CacheKey. Each
 * returns an untyped collection.
 */
package app.descriptor.filter

import descriptor.ClassDescriptor
import lookup.CacheKey

/** The extra members a class gets beyond those it declares. */
interface AdditionalClassPartsProvider {
    fun a(classDescriptor: ClassDescriptor): Collection<*>

    fun b(name: CacheKey, classDescriptor: ClassDescriptor): Collection<*>

    fun d(classDescriptor: ClassDescriptor): Collection<*>

    fun e(classDescriptor: ClassDescriptor): Collection<*>
}
