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
}
