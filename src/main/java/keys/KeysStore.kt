/*
 * Two atomic slots. entries pairs one ValueMap with a flag, so the two are read and swapped
 * together, and the flag starts false. pendingWrite starts null.
 */
package keys

import metadata.ValueMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** The custom keys of a session (marked when not yet written) and the write waiting for them. */
class KeysStore(val owner: Any, val isInternal: Boolean) {
    val entries = AtomicMarkableReference(ValueMap(), false)
    val pendingWrite = AtomicReference<Any?>(null)
}
