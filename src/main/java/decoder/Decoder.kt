/*
 * Declares release, and recycle, which receives a bitmap together with a pool.
 */
package decoder

import android.graphics.Bitmap
import bitmap.BitmapPool

/** Hooks a bitmap decode calls. */
interface Decoder {
    fun release()

    fun recycle(pool: BitmapPool, bitmap: Bitmap)
}
