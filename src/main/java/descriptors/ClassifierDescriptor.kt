package descriptors

/** A class or type alias of a module. */
interface ClassifierDescriptor
