/*
 * getCacheFile returns a nullable File, so callers must handle a null result for a key.
 */
package handlers

import app.binding.BannerItemBinding
import app.imagedecode.Key
import java.io.File

/** A disk cache: files by key. */
interface DiskCache {
    fun getCacheFile(block: Key): File?

    fun writeToCache(block: Key, dataTypes: BannerItemBinding)
}
