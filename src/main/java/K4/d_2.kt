package K4

/** Resolves the classes of a module. */
interface d_2
