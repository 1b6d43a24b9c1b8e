package t4

typealias f = descriptor.ClassDescriptor
