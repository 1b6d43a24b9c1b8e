package M4

/** The metadata of one function. */
class y_2
