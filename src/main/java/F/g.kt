package F

/** The pool of byte arrays a header parser may borrow from. */
interface g
