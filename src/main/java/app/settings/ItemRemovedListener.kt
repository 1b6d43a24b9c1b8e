package app.settings

/** Told the position of a removed list row; called with the row's key and position. */
interface ItemRemovedListener : (String, Int) -> Unit {
    fun onRemoved(position: Int)

    /**
     * Calling the listener as a function drops the key and forwards only the position to
     * onRemoved.
     */
    override fun invoke(key: String, position: Int) = onRemoved(position)
}
