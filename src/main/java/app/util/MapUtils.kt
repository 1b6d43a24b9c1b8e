package app.util

/** Event parameters as the analytics calls take them; a null value is left out. */
object MapUtils {
    fun map(vararg pairs: Pair<String, String?>): HashMap<String, String> {
        val params = HashMap<String, String>()
        for ((key, value) in pairs) {
            // A later pair with the same key overwrites an earlier one. For example, ("a","1")
            // then ("a","2") keeps "2", while ("a","1") then ("a",null) keeps "1".
            if (value != null) params[key] = value
        }
        return params
    }

    /**
     * toHashMap and mapOf below behave exactly like map.
     */
    fun toHashMap(vararg pairs: Pair<String, String?>): HashMap<String, String> = map(*pairs)

    fun mapOf(vararg pairs: Pair<String, String?>): HashMap<String, String> = map(*pairs)
}
