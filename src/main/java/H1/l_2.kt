package H1

/** A subscriber to session changes. */
interface l_2
