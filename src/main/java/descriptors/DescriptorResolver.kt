package descriptors

/** Resolves the classes of a module. */
interface DescriptorResolver
