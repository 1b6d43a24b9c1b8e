/*
 * A singly linked queue node whose link to its successor can be set.
 */
package app.ads

/** A queue node; next is the one after it. */
class QueueNode {
    @JvmField
    var next: QueueNode? = null
}
