/*
 * ValueMap guards one string with a lock. update compares with equals, so storing null over null
 * returns false. ListStore and MetadataFiles only carry their constructor values.
 */
package metadata

import app.ads.loader.AdConfigLoader

/** Custom keys of a crash report and their values. */
class ValueMap {
    private var value: String? = null

    /** Stores value; false when it is already the stored one. */
    @Synchronized
    fun update(value: String?): Boolean {
        if (this.value == value) return false
        this.value = value
        return true
    }
}

/** A bounded list of logged entries. */
class ListStore(val maxSize: Int)

/** The files a session's metadata is kept in, under the file store. */
class MetadataFiles(val fileStore: AdConfigLoader?)
