package S3

object E_2 {
    /** The first item of list, or null when it is empty. */
    fun B(list: List<*>): Any? = list.firstOrNull()
}
