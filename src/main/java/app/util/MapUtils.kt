package app.util

object MapUtils {
    fun <V> map(vararg pairs: Pair<String, V>): HashMap<String, V> = hashMapOf(*pairs)

    fun toHashMap(vararg pairs: Pair<String, String>): HashMap<String, String> = map(*pairs)
}
