package descriptors

/** A set of modules a module depends on. */
interface ModuleSet

/** The modules a module's declarations are expected by. */
interface ExpectedByModules
