package app.settings

import com.example.appgame.data.local.MyDecks

/** The deck picked in the suggestion popup. */
typealias CardPreview = MyDecks

/**
 * A deck without an id reports 0.
 */
val CardPreview.deckId: Int get() = id ?: 0
