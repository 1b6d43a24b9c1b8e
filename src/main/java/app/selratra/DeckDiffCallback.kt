/*
 * Tells ListAdapter how to diff deck lists: rows with the same id count as the same deck, and a
 * row is redrawn only when equals reports that its deck changed.
 */
package app.selratra

class DeckDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<com.example.appgame.data.local.MyDecks>() {

    override fun areItemsTheSame(
        oldItem: com.example.appgame.data.local.MyDecks,
        newItem: com.example.appgame.data.local.MyDecks,
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: com.example.appgame.data.local.MyDecks,
        newItem: com.example.appgame.data.local.MyDecks,
    ): Boolean = oldItem == newItem
}
