package s5

object CollectionUtils {
    fun addAll(target: MutableCollection<Any?>, elements: Collection<*>) {
        target.addAll(elements)
    }
}
