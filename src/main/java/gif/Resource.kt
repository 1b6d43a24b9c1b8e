/*
 * Nested holders that only carry references, from Resource through Payload, Source and Holder down
 * to buffer.
 */
package gif

import java.nio.ByteBuffer

/** A decoded GIF: its [payload] leads through its source to the buffer of the file's bytes. */
class Resource(val payload: Payload) {
    class Payload(val source: Source)

    class Source(val holder: Holder)

    class Holder(val buffer: ByteBuffer)
}
