/*
 * Declares an empty class Block, with no state or behavior of its own.
 */
package blocks

class Block
