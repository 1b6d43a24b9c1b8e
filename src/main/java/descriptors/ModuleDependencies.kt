package descriptors

/** A set of modules a module depends on. */
interface I_2

/** The modules a module's declarations are expected by. */
interface G_2
