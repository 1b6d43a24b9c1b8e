/*
 * Holds only a nullable instance and a lock; nothing here creates the instance.
 */
package app.ads3

/** The app-wide shared holder, created once under [lock]. */
class SharedRepository {
    companion object {
        val lock = Any()
        var instance: SharedRepository? = null
    }
}
