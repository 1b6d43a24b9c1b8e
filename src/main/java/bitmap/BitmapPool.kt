package bitmap

/** A pool of bitmaps for reuse. */
interface BitmapPool
