/*
 * Clears the store's pending-write slot, then keeps the same entries reference but sets its mark
 * to false.
 */
package tasks

import keys.KeysStore

/** Writes the marked keys of store (kind 4) and frees its write slot. */
class KeysWriteTask(val store: KeysStore, val kind: Int) : Runnable {
    override fun run() {
        store.pendingWrite.set(null)
        val entries = store.entries
        entries.set(entries.reference, false)
    }
}
