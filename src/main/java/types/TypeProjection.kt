package types

/** A type argument: a type with the variance it is used at. */
interface TypeProjection
