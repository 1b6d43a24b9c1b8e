package t4

/** A class or type alias of a module. */
interface j_2
