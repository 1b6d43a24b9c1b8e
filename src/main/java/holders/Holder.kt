package holders

/** Holds the values of one record. */
class Holder
