package app.ads3

/**
 * Lưu trữ cache gốc.
 */
class AdCache {
    companion object {
        var instance: AdCache? = null

        val factory = ManagerFactory()
    }

    /**
     * Null until ManagerFactory.getSessionCache creates the instance and assigns a map.
     */
    var cache: HashMap<String, Any>? = null

    /** The cache map, made on first use; the screens call it ads or configs. */
    val ads: HashMap<String, Any>
        get() = cache ?: HashMap<String, Any>().also { cache = it }
    val configs: HashMap<String, Any>
        get() = ads
}
