/*
 * Pairs an erased bound type with a variance to form a type projection.
 */
package types

class StarProjection(val type: ErasedBound, val variance: Variance) : TypeProjection
