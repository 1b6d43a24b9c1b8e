/*
 * Returns false when anything could not be deleted, true otherwise.
 */
package utils

import java.io.File

object FileUtils {
    /** Deletes [file], or a folder with what it holds. */
    fun deleteFile(file: File) = file.deleteRecursively()
}
